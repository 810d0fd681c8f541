/*
 * Shows the results of a five-item draw as a dialog, reading the items from the activity-scoped
 * UserRaffleViewModel's itemInfoReturn. initView picks one set of background drawables for all
 * five slots from the first item's modFlag. It then fills each slot's icon, name and level label
 * and colours the name and label by itmLevel. setClicks makes the outer layout dismiss the dialog
 * and each icon open UserBagItemsInfoDialog for its item. itemInfoReturn must already hold a list
 * of at least five entries when the view is set up, since every read uses !! and fixed indices 0
 * to 4; a null value or a shorter list throws.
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
import com.aldetix.jingtu.databinding.DialogUserRaffleResult5ciBinding
import com.aldetix.jingtu.ui.pages.player.main.mine.userbag.UserBagItemsInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

/**
 * Hilt entry point, so the activity-scoped view model below can be supplied to this fragment.
 */
@AndroidEntryPoint
class UserRaffleResultFiveDialogFragment : BaseDialogFragment() {
    /**
     * The binding below binds to the fragment's root view, so that view must come from this layout
     * for the generated binding class to match.
     */
    override val layoutId: Int
        get() = R.layout.dialog_user_raffle_result_5ci
    override val dialogType: Int
        get() = 0
    /**
     * Built lazily from requireView(), so it can only be read once the view exists; reading it
     * earlier makes requireView throw IllegalStateException.
     */
    private val binding: DialogUserRaffleResult5ciBinding by FragmentBindingDelegate {
        DialogUserRaffleResult5ciBinding.bind(requireView())
    }
    /**
     * Scoped to the host activity, so this dialog reads the same instance that holds the draw
     * results rather than a fresh one.
     */
    private val vm: UserRaffleViewModel by activityViewModels()
    /**
     * Starts as #333333 and is replaced in initView by the "descColor" argument, falling back to
     * the same value when that key is missing.
     */
    private var descColor = "#333333"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Contents are filled before the listeners are attached; both steps go through binding and so
     * need the inflated view.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        // requireArguments throws when the fragment has no arguments bundle; getInstance always
        // supplies one, so create the dialog through it.
        descColor = requireArguments().getString("descColor") ?: "#333333"
        // Only the first item's modFlag decides the theme of all five slots. Any value other than
        // "BEWIN", including null, selects the _ss drawables. So a draw whose first item is BEWIN
        // shows every slot with the bewin backgrounds, whatever the other four items are.
        if (vm.itemInfoReturn.value!![0].modFlag == "BEWIN") {
            binding.ivItemIconBackground1.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
            binding.raffleResultGoodBackgroud1.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.raffleResultGoodLevelBackgroud1.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
            binding.ivItemIconBackground2.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
            binding.raffleResultGoodBackgroud2.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.raffleResultGoodLevelBackgroud2.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
            binding.ivItemIconBackground3.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
            binding.raffleResultGoodBackgroud3.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.raffleResultGoodLevelBackgroud3.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
            binding.ivItemIconBackground4.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
            binding.raffleResultGoodBackgroud4.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.raffleResultGoodLevelBackgroud4.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
            binding.ivItemIconBackground5.setBackgroundResource(R.drawable.raffle_result_backgroud_bewin)
            binding.raffleResultGoodBackgroud5.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.raffleResultGoodLevelBackgroud5.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_bewin)
        } else {
            binding.ivItemIconBackground1.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
            binding.raffleResultGoodBackgroud1.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.raffleResultGoodLevelBackgroud1.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
            binding.ivItemIconBackground2.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
            binding.raffleResultGoodBackgroud2.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.raffleResultGoodLevelBackgroud2.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
            binding.ivItemIconBackground3.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
            binding.raffleResultGoodBackgroud3.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.raffleResultGoodLevelBackgroud3.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
            binding.ivItemIconBackground4.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
            binding.raffleResultGoodBackgroud4.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.raffleResultGoodLevelBackgroud4.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
            binding.ivItemIconBackground5.setBackgroundResource(R.drawable.raffle_result_backgroud_ss)
            binding.raffleResultGoodBackgroud5.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.raffleResultGoodLevelBackgroud5.setBackgroundResource(R.drawable.raffle_result_good_level_backgroud_ss)
        }

        // Each of the five blocks below does the same work for list index i and the views numbered
        // i + 1, so slot 1 shows item 0 and slot 5 shows item 4.
        binding.apply {
            // The true argument is passed to the item's own icon lookup; the returned drawable
            // resource id is set on the slot's icon.
            ivIconItemInfo1.setImageResource(vm.itemInfoReturn.value!![0].getItemInfoIconRes(true))
            // Lets link spans in the text view react to taps. The text set on the next line is
            // built from a string template, which yields a plain String.
            tvContent1.movementMethod = LinkMovementMethod.getInstance()
            // If name is nullable and null, the template produces the literal text "null" instead
            // of an empty label.
            tvContent1.text = "${vm.itemInfoReturn.value!![0].name}"
            // The level label text comes from the view model's mapping of the numeric itmLevel.
            tvLevel1.text = "${vm.getDrawResultName(vm.itemInfoReturn.value!![0].itmLevel)}"
            // The name and the level label always share one colour. For example, itmLevel 1 gives
            // #F8D583 and 2 gives #DBB2FF. Every other value, such as 0, 3 or a negative number,
            // falls to #96D7EA.
            when (vm.itemInfoReturn.value!![0].itmLevel) {
                1 -> {
                    tvContent1.setTextColor(Color.parseColor("#F8D583"))
                    tvLevel1.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    tvContent1.setTextColor(Color.parseColor("#DBB2FF"))
                    tvLevel1.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    tvContent1.setTextColor(Color.parseColor("#96D7EA"))
                    tvLevel1.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
        // Second slot, list index 1, with the same colour rule as the first.
        binding.apply {
            ivIconItemInfo2.setImageResource(vm.itemInfoReturn.value!![1].getItemInfoIconRes(true))
            tvContent2.movementMethod = LinkMovementMethod.getInstance()
            tvContent2.text = "${vm.itemInfoReturn.value!![1].name}"
            tvLevel2.text = "${vm.getDrawResultName(vm.itemInfoReturn.value!![1].itmLevel)}"
            when (vm.itemInfoReturn.value!![1].itmLevel) {
                1 -> {
                    tvContent2.setTextColor(Color.parseColor("#F8D583"))
                    tvLevel2.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    tvContent2.setTextColor(Color.parseColor("#DBB2FF"))
                    tvLevel2.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    tvContent2.setTextColor(Color.parseColor("#96D7EA"))
                    tvLevel2.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
        // Third slot, list index 2.
        binding.apply {
            ivIconItemInfo3.setImageResource(vm.itemInfoReturn.value!![2].getItemInfoIconRes(true))
            tvContent3.movementMethod = LinkMovementMethod.getInstance()
            tvContent3.text = "${vm.itemInfoReturn.value!![2].name}"
            tvLevel3.text = "${vm.getDrawResultName(vm.itemInfoReturn.value!![2].itmLevel)}"
            when (vm.itemInfoReturn.value!![2].itmLevel) {
                1 -> {
                    tvContent3.setTextColor(Color.parseColor("#F8D583"))
                    tvLevel3.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    tvContent3.setTextColor(Color.parseColor("#DBB2FF"))
                    tvLevel3.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    tvContent3.setTextColor(Color.parseColor("#96D7EA"))
                    tvLevel3.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
        // Fourth slot, list index 3.
        binding.apply {
            ivIconItemInfo4.setImageResource(vm.itemInfoReturn.value!![3].getItemInfoIconRes(true))
            tvContent4.movementMethod = LinkMovementMethod.getInstance()
            tvContent4.text = "${vm.itemInfoReturn.value!![3].name}"
            tvLevel4.text = "${vm.getDrawResultName(vm.itemInfoReturn.value!![3].itmLevel)}"
            when (vm.itemInfoReturn.value!![3].itmLevel) {
                1 -> {
                    tvContent4.setTextColor(Color.parseColor("#F8D583"))
                    tvLevel4.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    tvContent4.setTextColor(Color.parseColor("#DBB2FF"))
                    tvLevel4.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    tvContent4.setTextColor(Color.parseColor("#96D7EA"))
                    tvLevel4.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
        // Fifth slot, list index 4. This is the highest index read, so a list with only four items
        // fails here with IndexOutOfBoundsException after the first four slots are already filled.
        binding.apply {
            ivIconItemInfo5.setImageResource(vm.itemInfoReturn.value!![4].getItemInfoIconRes(true))
            tvContent5.movementMethod = LinkMovementMethod.getInstance()
            tvContent5.text = "${vm.itemInfoReturn.value!![4].name}"
            tvLevel5.text = "${vm.getDrawResultName(vm.itemInfoReturn.value!![4].itmLevel)}"
            when (vm.itemInfoReturn.value!![4].itmLevel) {
                1 -> {
                    tvContent5.setTextColor(Color.parseColor("#F8D583"))
                    tvLevel5.setTextColor(Color.parseColor("#F8D583"))
                }
                2 -> {
                    tvContent5.setTextColor(Color.parseColor("#DBB2FF"))
                    tvLevel5.setTextColor(Color.parseColor("#DBB2FF"))
                }
                else -> {
                    tvContent5.setTextColor(Color.parseColor("#96D7EA"))
                    tvLevel5.setTextColor(Color.parseColor("#96D7EA"))
                }
            }
        }
    }

    /**
     * Each icon listener reads itemInfoReturn when tapped, not when attached. If the view model's
     * list is replaced while the dialog is open, a tap opens the item now at that index.
     */
    private fun setClicks() {
        // Tapping the outer layout closes the dialog.
        binding.layoutHole.setOnClickListener {
            dismiss()
        }
        binding.ivIconItemInfo1.setOnClickListener {
            // The detail dialog is shown with this fragment's child manager, so it is nested under
            // this dialog and is removed along with it.
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![0]).show(childFragmentManager)
        }
        binding.ivIconItemInfo2.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![1]).show(childFragmentManager)
        }
        binding.ivIconItemInfo3.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![2]).show(childFragmentManager)
        }
        binding.ivIconItemInfo4.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![3]).show(childFragmentManager)
        }
        binding.ivIconItemInfo5.setOnClickListener {
            UserBagItemsInfoDialog.getInstance(vm.itemInfoReturn.value!![4]).show(childFragmentManager)
        }
    }

    companion object {
        /**
         * Passes "descColor" as #333333, the same value as the field default, so that
         * requireArguments in initView finds a bundle.
         */
        fun getInstance(): UserRaffleResultFiveDialogFragment {
            val fragment = UserRaffleResultFiveDialogFragment()
            fragment.setArguments("descColor" to "#333333")
            return fragment
        }
    }
}
