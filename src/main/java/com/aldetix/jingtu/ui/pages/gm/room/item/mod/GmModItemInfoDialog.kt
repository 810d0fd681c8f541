/*
 * Shows a game-master view of a mod item by reusing the base item-info dialog, hiding its buy and
 * count controls, and offering actions through a popup menu anchored to ivShowPopup. Each menu
 * entry calls GmModItemInfoViewModel to show, place, give, transform or copy the item. Place and
 * give first call with 0, and after the user confirms an over-limit warning they repeat the call
 * with 1. GmItemModViewModel is handed in through getInstance rather than restored from arguments,
 * so place and give check that it was set.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.mod

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.setArguments
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.commondialog.MagicItemNoticeDialog
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoDialog

/**
 * 查看ModItem 对话框
 */
@AndroidEntryPoint
class GmModItemInfoDialog : BaseItemInfoDialog() {

    /**
     * Assigned only in getInstance and never written to the arguments, so a dialog re-created by
     * the system has it uninitialized; place and give then just dismiss.
     */
    private lateinit var gmItemModVM: GmItemModViewModel

    override val itemInfoVM: GmModItemInfoViewModel by viewModels()

    /**
     * Scoped to the activity, so the show action sends through the activity's shared chat view
     * model.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()

    companion object {
        // The item travels in the arguments bundle under the key "item", while the view model
        // reference lives only in the field.
        fun getInstance(itemModel: ItemModel, gmItemModel: GmItemModViewModel): GmModItemInfoDialog {
            return GmModItemInfoDialog().also {
                it.setArguments("item" to itemModel)
                it.gmItemModVM = gmItemModel
            }
        }

    }

    /**
     * The base initView runs first so its binding and item setup exist before the hiding and the
     * click wiring below.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initView()
        setClicks()
    }

    private fun initView() {
        val binding = binding

        // Runs again on every item emission, so later updates cannot bring the buy controls back.
        // tvItemCount is made invisible rather than gone, so it keeps its space.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            binding.layoutSelectCount.isGone = true
            binding.tvBuyDesc.isGone = true
            binding.btnConfirm.isGone = true
            binding.tvItemCount.isInvisible = true
        }
    }

    private fun setClicks() {
        binding.ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    private fun showFunctionPopup(anchorView: View) {
        val showItem = FunctionPopup.FunctionPopupItem("展示") {
            chatVM.sendUnifiedMsg(itemInfoVM.getShowItemMsg())
            showToast("【${itemModel.name}】展示成功")
            dismiss()
        }

        val placeItem = FunctionPopup.FunctionPopupItem("放置") {
            if (!::gmItemModVM.isInitialized) {
                dismiss()
                return@FunctionPopupItem
            }
            // The lambda gets the limit and opens a confirmation; confirming repeats the call with
            // 1 and an empty callback, so a second over-limit prompt cannot open.
            itemInfoVM.placeItem(gmItemModVM, 0) { limit ->
                BaseConfirmDialogFragment.getInstance().also {
                    it.title = "操作确认"
                    it.content = "【${itemInfoVM.item.value?.name}】限定发放${limit}个，继续发放将超额，请确认是否继续？"
                    it.setConfirmListener {
                        itemInfoVM.placeItem(gmItemModVM, 1) {}
                    }
                    it.show(childFragmentManager)
                }
            }
        }

        val giveItem = FunctionPopup.FunctionPopupItem("私发") {
            if (!::gmItemModVM.isInitialized) {
                dismiss()
                return@FunctionPopupItem
            }
            itemInfoVM.giveItem(gmItemModVM, 0) { limit ->
                BaseConfirmDialogFragment.getInstance().also {
                    it.title = "操作确认"
                    it.content = "【${itemInfoVM.item.value?.name}】限定发放${limit}个，继续发放将超额，请确认是否继续？"
                    it.setConfirmListener {
                        itemInfoVM.giveItem(gmItemModVM, 1) {}
                    }
                    it.show(childFragmentManager)
                }
            }
        }

        val magicItem = FunctionPopup.FunctionPopupItem("幻化") {
            if (SpUtil.isOfficialServer()) {
                // Only on the official server: status 1 or 2 blocks transformation, 3 allows only
                // Keepsake items, and any other status passes on to the notice.
                when (itemInfoVM.roomInfo.getGmMagicStatus()) {
                    1, 2 -> {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                    3 -> if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                        showToast("当前仅能幻化纪念品")
                        return@FunctionPopupItem
                    }
                }
            }

            // Sets the price text shown in the notice, for example "SAS_WZZF" gives "250SSC"; any
            // unlisted flag falls back to "5金币".
            val moneyStr = when (itemInfoVM.roomInfo.modFlag) {
                "BEWIN" -> "50拜尔"
                "SAS_WZZF" -> "250SSC"
                else -> "5金币"
            }



            MagicItemNoticeDialog.getInstance().also {
                it.setText("物品幻化规则")
                it.setMoneyStr(moneyStr)
                it.setConfirmListener {
                    itemInfoVM.openMagicItem(0) {
                        it.onDismissFunction?.invoke()
                    }
                }
                it.show(childFragmentManager)
            }
        }

        val copyItem = FunctionPopup.FunctionPopupItem("创建副本") {
            // This gate applies only when both the official server is used and csiId is "0".
            // Status 1 or 2 is refused, status 3 passes only a Keepsake, and every refusal shows
            // the same toast.
            if (SpUtil.isOfficialServer() && itemInfoVM.roomInfo.csiId == "0") {
                when (itemInfoVM.roomInfo.getGmItemStatus()) {
                    1, 2 -> {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                    3 -> if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                }
            }

            itemInfoVM.copyItem()
        }


        // Transformation is offered only for Durables or Keepsake items with itmBelong 0 on the
        // official server; otherwise the menu has four entries in the same order.
        val functionList = if (
            (itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake)
            && itemModel.itmBelong == 0
            && SpUtil.isOfficialServer()
        ) {
            mutableListOf(showItem, placeItem, giveItem, magicItem, copyItem)
        } else {
            mutableListOf(showItem, placeItem, giveItem, copyItem)
        }

        // Both offsets are converted from dp with AutoSizeUtils using the application context, and
        // the second one is negative.
        FunctionPopup(requireContext()).also {
            it.setFunctionList(functionList)
        }.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5)
        )
    }
}
