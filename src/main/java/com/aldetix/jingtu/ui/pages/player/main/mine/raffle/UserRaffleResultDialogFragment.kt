/*
 * Shows the outcome of a raffle draw as a dialog, built from the first entry of the itemInfoReturn
 * list in a view model shared with the host activity. initView picks background drawables by the
 * entry's modFlag and a text colour by its itmLevel, then fills in the item name and level name.
 * setClicks runs after that: tapping layoutHole closes the dialog, and tapping the item icon opens
 * UserBagItemsInfoDialog for the same entry. If the list is still null when the view is set up,
 * the views keep their layout defaults.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogUserRaffleResultBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint
class UserRaffleResultDialogFragment : BaseDialogFragment() {

    override val layoutId: Int = R.layout.dialog_user_raffle_result

    override val dialogType: Int = 0

    /**
     * The binder calls requireView(), which throws while the fragment has no view, so binding may
     * only be read once the view exists.
     */
    private val binding by FragmentBindingDelegate {
        DialogUserRaffleResultBinding.bind(requireView())
    }

    /**
     * Scoped to the activity, so this is the same instance the other fragments of that activity
     * see.
     */
    private val vm: UserRaffleViewModel by activityViewModels()

    private var descColor: String = "#333333"

    companion object {

        /**
         * The colour goes in through the arguments bundle, which initView reads back with the same
         * key.
         */
        fun getInstance(): UserRaffleResultDialogFragment {
            val instance = UserRaffleResultDialogFragment()
            instance.setArguments("descColor" to "#333333")
            return instance
        }
    }


    /**
     * Views are filled before listeners are attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initView() {
        // A missing key falls back to the same default the factory passes.
        descColor = requireArguments().getString("descColor") ?: "#333333"
        if (vm.itemInfoReturn.value != null) {
            // Only the exact flag "BEWIN" selects the bewin drawables; any other value, null
            // included, gets the ss set.
            if (vm.itemInfoReturn.value!![0].modFlag == "BEWIN") {
                binding.ivItemIconBackground.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
                binding.raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
                binding.raffleResultGoodLevelBackgroud.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
            } else {
                binding.ivItemIconBackground.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
                binding.raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
                binding.raffleResultGoodLevelBackgroud.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
            }
            binding.ivIconItemInfo.setImageResource(
                vm.itemInfoReturn.value!![0].getItemInfoIconRes(true)
            )

            // Lets any clickable spans in tvContent respond to taps.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.text = vm.itemInfoReturn.value!![0].name.toString()
            binding.tvLevel.text = vm.getDrawResultName(vm.itemInfoReturn.value!![0].itmLevel).toString()
            // Levels 1 and 2 each get their own colour; any other level, such as 0 or 3, gets the
            // third.
            when (vm.itemInfoReturn.value!![0].itmLevel) {
                1 -> {
                    binding.tvContent.setTextColor(Color.parseColor("#F8D583"))
                    binding.tvLevel.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    binding.tvContent.setTextColor(Color.parseColor("#DBB2FF"))
                    binding.tvLevel.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    binding.tvContent.setTextColor(Color.parseColor("#96D7EA"))
                    binding.tvLevel.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
    }

    private fun setClicks() {
        binding.layoutHole.setOnClickListener {
            dismiss()
        }
        binding.ivIconItemInfo.setOnClickListener {
            // Shown through childFragmentManager, so the info dialog belongs to this dialog and is
            // removed along with it.
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![0]).show(childFragmentManager)
        }
    }
}
