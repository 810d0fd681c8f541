/*
 * Shows a game master's custom item in a detail dialog and offers a popup menu of actions: show,
 * place, give, edit or magic, copy and delete. The ViewModel supplies the item, the room info and
 * the server calls, and the activity-scoped chat ViewModel sends the show message. Each action's
 * click lambda first checks the room's item and magic status flags on the official server, and
 * either stops with a toast or goes on to the ViewModel call. Place and give retry with argument 1
 * once the user confirms going past the limit.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom

import android.os.Bundle
import android.view.View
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

@AndroidEntryPoint
class GmCustomItemInfoDialog: BaseItemInfoDialog() {
    companion object {
        /**
         * Stores the item under the "item" argument key, which the base dialog is expected to read
         * back as itemModel.
         */
        fun getInstance(itemModel: ItemModel): GmCustomItemInfoDialog = GmCustomItemInfoDialog().apply {
            setArguments("item" to itemModel)
        }
    }
    /**
     * Scoped to the activity, so a show message goes through the same chat ViewModel the room
     * screen uses, not one owned by this dialog.
     */
    private val chatVM by activityViewModels<RoomChatViewModel>()
    /**
     * Overrides the base dialog's ViewModel with the custom-item one, which adds place, give,
     * edit, copy and GM delete calls.
     */
    override val itemInfoVM by viewModels<GmCustomItemInfoViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Runs after the base setup so the visibility changes made here win over whatever the base
        // dialog sets.
        initView()
        setClicks()
    }

    private fun initView() = with(binding) {
        // Re-hides the count selector, buy text and confirm button each time the item emits.
        // tvItemCount uses INVISIBLE rather than GONE, so it still holds its layout space.
        itemInfoVM.item.observe(viewLifecycleOwner) {
            layoutSelectCount.visibility = View.GONE
            tvBuyDesc.visibility = View.GONE
            btnConfirm.visibility = View.GONE
            tvItemCount.visibility = View.INVISIBLE
        }
    }

    private fun setClicks() = with(binding) {
        ivShowPopup.setOnClickListener {
            showFunctionPopup(it)
        }
    }

    /**
     * Builds the menu fresh on every tap, so the edit-or-magic choice below reflects itemModel and
     * the server check at that moment.
     */
    private fun showFunctionPopup(anchorView: View) {
        val showItem = FunctionPopup.FunctionPopupItem("展示") {
            // The gates only apply on the official server. Elsewhere every action goes straight to
            // its ViewModel call.
            if(SpUtil.isOfficialServer()) {
                // With no braces, this condition only governs the csiId block. The isMagic block
                // below runs for every itmBelong value.
                if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
                    if (itemInfoVM.roomInfo.csiId == "0") {
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 1 || itemInfoVM.roomInfo.getGmItemStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                        // Status 3 lets only Keepsake items through. A null item value gives a
                        // null useType, which also fails this check.
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 3) {
                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                showToast("当前仅能展示纪念品")
                                return@FunctionPopupItem
                            }
                        }
                    }
                // A second, separate gate on the magic status, with the same rule: 1 or 2 blocks
                // the action and 3 allows only Keepsake. An item has to pass both gates.
                if (itemModel.isMagic == 0) {
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 3) {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("当前仅能展示幻化纪念品")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // Reached only when every gate passes. After sending, the toast names the item and the
            // dialog closes.
            val itemMessage = itemInfoVM.showItemMsg
            chatVM.sendUnifiedMsg(itemMessage)
            showToast("【${itemModel.name}】展示成功")
            dismiss()
        }
        val placeItem = FunctionPopup.FunctionPopupItem("放置") {
            if(SpUtil.isOfficialServer()) {
                if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
                    if (itemInfoVM.roomInfo.csiId == "0") {
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 1 || itemInfoVM.roomInfo.getGmItemStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 3) {
                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                showToast("当前仅能放置纪念品")
                                return@FunctionPopupItem
                            }
                        }
                    }
                if (itemModel.isMagic == 0) {
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 3) {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("当前仅能放置幻化纪念品")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            // The callback runs with a limit count. With a limit of 5, the content reads the item
            // name plus a line saying 5 may be issued, and confirming calls placeItem(1).
            itemInfoVM.placeItem(0) {
                BaseConfirmDialogFragment.getInstance().apply {
                    title = "操作确认"
                    content = (
                        "【${itemInfoVM.item.value?.name}】" +
                                "限定发放${it}个，继续发放将超额，请确认是否继续？"
                    )
                    // Repeats the request with argument 1 only after the user confirms. Cancelling
                    // leaves the item unplaced.
                    setConfirmListener {
                        itemInfoVM.placeItem(1) {

                        }
                    }
                }.show(childFragmentManager)
            }
        }
        // Same gating as place, with give-specific toasts, and the same two-step call:
        // giveItem(0), then giveItem(1) after confirmation.
        val giveItem = FunctionPopup.FunctionPopupItem("私发") {
            if(SpUtil.isOfficialServer()) {
                if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3)
                    if (itemInfoVM.roomInfo.csiId == "0") {
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 1 || itemInfoVM.roomInfo.getGmItemStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 3) {
                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                showToast("当前仅能私发纪念品")
                                return@FunctionPopupItem
                            }
                        }
                    }
                if (itemModel.isMagic == 0) {
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                    if (itemInfoVM.roomInfo.getGmMagicStatus() == 3) {
                        if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                            showToast("当前仅能私发幻化纪念品")
                            return@FunctionPopupItem
                        }
                    }
                }
            }
            itemInfoVM.giveItem(0) {
                BaseConfirmDialogFragment.getInstance().apply {
                    title = "操作确认"
                    content = (
                        "【${itemInfoVM.item.value?.name}】" +
                                "限定发放${it}个，继续发放将超额，请确认是否继续？"
                    )
                    setConfirmListener {
                        itemInfoVM.giveItem(1) {

                        }
                    }
                }.show(childFragmentManager)
            }
        }
        // The gates nest in a different order here. csiId == "0" wraps both checks, so when csiId
        // is not "0" neither the item-status gate nor the magic-status gate runs.
        val editItem = FunctionPopup.FunctionPopupItem("编辑") {
            if(SpUtil.isOfficialServer())
                if (itemInfoVM.roomInfo.csiId == "0") {
                    if (itemModel.itmBelong == 2 || itemModel.itmBelong == 3) {
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 1 || itemInfoVM.roomInfo.getGmItemStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                        if (itemInfoVM.roomInfo.getGmItemStatus() == 3) {
                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                showToast("当前仅能编辑纪念品")
                                return@FunctionPopupItem
                            }
                        }
                    }
                    if (itemModel.isMagic == 0) {
                        if (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2) {
                            showToast("该功能已暂时关闭")
                            return@FunctionPopupItem
                        }
                        if (itemInfoVM.roomInfo.getGmMagicStatus() == 3) {
                            if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                                showToast("当前仅能编辑幻化纪念品")
                                return@FunctionPopupItem
                            }
                        }
                    }
                }
            // Once editing completes, the base dialog's dismiss callback is invoked rather than
            // dismiss() directly.
            itemInfoVM.editItem {
                onDismissFunction?.invoke()
            }
        }
        // Only the magic status is checked, with no csiId or itmBelong condition.
        val magicItem = FunctionPopup.FunctionPopupItem("幻化") {
            if(SpUtil.isOfficialServer()) {
                if (itemInfoVM.roomInfo.getGmMagicStatus() == 1 || itemInfoVM.roomInfo.getGmMagicStatus() == 2) {
                    showToast("该功能已暂时关闭")
                    return@FunctionPopupItem
                }
                if (itemInfoVM.roomInfo.getGmMagicStatus() == 3) {
                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                        showToast("当前仅能幻化纪念品")
                        return@FunctionPopupItem
                    }
                }
            }
            val dialog = MagicItemNoticeDialog.getInstance()
            dialog.setText("物品幻化规则")
            // The cost text depends on the room's modFlag. Two known flags get their own amounts,
            // and any other value falls back to the gold amount.
            dialog.setMoneyStr(when(itemInfoVM.roomInfo.modFlag) {
                "BEWIN" -> "50拜尔"
                "SAS_WZZF" -> "250SSC"
                else -> "5金币"
            })
            // The magic call runs only when the notice dialog is confirmed. On success it closes
            // the notice dialog through its own dismiss callback.
            dialog.setConfirmListener {
                itemInfoVM.openMagicItem(1) {
                    dialog.onDismissFunction?.invoke()
                }
            }
            dialog.show(childFragmentManager)
        }
        // Asks for confirmation through the base dialog's delete prompt. deleteCustomItemByGm runs
        // only if that prompt passes the lambda on.
        val deleteItem = FunctionPopup.FunctionPopupItem("删除") {
            toDeleteItemDialog {
                itemInfoVM.deleteCustomItemByGm()
            }
        }
        val copyItem = FunctionPopup.FunctionPopupItem("创建副本") {
            // Only the item status is gated here, and only when csiId is "0". The magic status and
            // isMagic are not checked.
            if (SpUtil.isOfficialServer() && itemInfoVM.roomInfo.csiId == "0") {
                if (itemInfoVM.roomInfo.getGmItemStatus() == 1 || itemInfoVM.roomInfo.getGmItemStatus() == 2) {
                    showToast("该功能已暂时关闭")
                    return@FunctionPopupItem
                }
                if (itemInfoVM.roomInfo.getGmItemStatus() == 3) {
                    if (itemInfoVM.item.value?.useType != ItemModel.ItemUseType.Keepsake) {
                        showToast("该功能已暂时关闭")
                        return@FunctionPopupItem
                    }
                }
            }
            itemInfoVM.copyItem()
        }
        // Items that can be turned into magic items get that action in place of editing
        val list = if((itemModel.useType == ItemModel.ItemUseType.Durables || itemModel.useType == ItemModel.ItemUseType.Keepsake) && itemModel.itmBelong == 0 && SpUtil.isOfficialServer())
            // Both lists keep the same order and length. Only the fourth slot swaps between magic
            // and edit.
            mutableListOf(showItem, placeItem, giveItem, magicItem, copyItem, deleteItem)
        else
            mutableListOf(showItem, placeItem, giveItem, editItem, copyItem, deleteItem)
        val functionPopup = FunctionPopup(requireContext())
        functionPopup.setFunctionList(list)
        // The popup sits 52dp to the side of and 5dp above the anchor, converted through AutoSize
        // so the offsets follow the app's screen scaling.
        functionPopup.show(
            anchorView,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 52f),
            -AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
        )
    }
}
