/*
 * Shows a result dialog after a craft completes, built from a UserCraftInfoModel that getInstance
 * passes through the fragment arguments. Once the view is ready, initView reads the arguments,
 * picks the icon, and sets the name, the quantity and a notice naming the role from the
 * activity-scoped CraftViewModel. modFlag chooses between two sets of backgrounds and titles.
 * Tapping layoutHole dismisses the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.example.common_base.ext.FragmentBindingDelegate
import com.example.common_base.ext.setArguments
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.DialogCraftMakeSuccessBinding
import dagger.hilt.android.AndroidEntryPoint
import com.example.common_base.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class CraftMakeSuccessDialog : Hilt_CraftMakeSuccessDialog() {
    override val layoutId: Int = R.layout.dialog_craft_make_success
    override val dialogType = 0
    /**
     * Binds lazily to requireView(), so it may only be read after the view exists, as it is in
     * initView.
     */
    private val binding: DialogCraftMakeSuccessBinding by FragmentBindingDelegate {
        DialogCraftMakeSuccessBinding.bind(requireView())
    }
    private lateinit var craftInfo: UserCraftInfoModel
    /**
     * Scoped to the hosting activity, so this instance and its roleInfo are shared with other
     * fragments of that activity.
     */
    private val vm: CraftViewModel by activityViewModels()
    private var descColor: String = "#333333"

    companion object {
        /**
         * Stores the model under the "craftInfo" key, which initView reads back with
         * getSerializable and casts, so the model must be Serializable.
         */
        fun getInstance(craftInfo: UserCraftInfoModel): CraftMakeSuccessDialog {
            return CraftMakeSuccessDialog().apply {
                setArguments("craftInfo" to craftInfo)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        setClicks()
    }

    private fun initView() {
        this.craftInfo = requireArguments().getSerializable("craftInfo") as UserCraftInfoModel
        // Falls back to #333333 when no descColor argument is present.
        this.descColor = requireArguments().getString("descColor") ?: "#333333"
        // icon
        if (craftInfo.itmName == "镜尘") {
            binding.ivIconItemInfo.setImageResource(R.drawable.ic_jingchen)
        } else {
            binding.ivIconItemInfo.setImageResource(craftInfo.itemModel.getItemInfoIconRes(true))
        }
        binding.tvItemName.text = "${craftInfo.itmName} x ${craftInfo.dciNum}"
        binding.tcNotice.text = "物品已经进入「${vm.roleInfo.rolName}」的仓库"
        // Only the exact "BEWIN" flag gets the first background and title set; every other value
        // falls through to the second.
        if (craftInfo.modFlag == "BEWIN") {
            binding.ivItemIconBackground.setBackgroundResource(R.drawable.ic_get_item_background)
            binding.raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_bewin)
            binding.tvTitle.text = "合成成功！"
        } else {
            binding.ivItemIconBackground.setBackgroundResource(R.drawable.ic_get_item_background_ss)
            binding.raffleResultGoodBackgroud.setBackgroundResource(R.drawable.raffle_result_good_backgroud_ss)
            binding.tvTitle.text = "嵌合成功！"
        }
    }


    private fun setClicks() {
        binding.layoutHole.setOnClickListener {
            dismiss()
        }
        binding.ivIconItemInfo.setOnClickListener {

        }
    }
}
