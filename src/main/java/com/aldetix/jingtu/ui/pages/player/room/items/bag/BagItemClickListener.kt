/*
 * Handles clicks from the bag item info dialog by branching on the item's use type. A consumable
 * is consumed, with a confirmation dialog first for a low itmId range. A durable is used behind a
 * short loading popup. A keepsake is shown to the room as a chat message. On the official server,
 * a host permission check first reads the room's magic or item status and can veto the action with
 * a toast. All state comes from the dialog passed in: its itemModel, its itemInfoVM, itemMyVM and
 * chatVM, and its views.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.utils.SpUtil

class BagItemClickListener(val dialog: UsBagItemInfoDialog) : View.OnClickListener{
    @SingleClick
    override fun onClick(view: View) {
        // The branch follows the dialog's own itemModel.useType, while the permission checks below
        // read itemInfoVM.item.value instead. Use types other than these three fall into the empty
        // else, so the click does nothing.
        when (dialog.itemModel.useType) {
            ItemModel.ItemUseType.Consumables -> {
                //权限判断
                var isQX = true
                // Off the official server no check runs, and every consumable is allowed.
                if(SpUtil.isOfficialServer()){
                    // Items with isMagic 0 are gated by roomInfo.userMagicStatus. A value of 2
                    // denies everything, 3 denies everything except keepsakes, and any other value
                    // allows the item.
                    if (dialog.itemModel.isMagic == 0){
                        when(dialog.itemInfoVM.roomInfo.userMagicStatus) {
                            2 -> {
                                isQX = false
                                showToast(
                                    "该主持人目前未开通此功能，敬请谅解"
                                )
                            }
                            // With status 3 the use type comes from the live item value, not
                            // itemModel. A null value makes m?.useType null, and the item is
                            // refused. For example, a live item whose useType is Consumables is
                            // refused here.
                            3 -> {
                                val m = dialog.itemInfoVM.item.value
                                if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                            }
                        }
                    }else{
                        // Other items are checked only when the live item's itmBelong is neither 0
                        // nor 1 and csiId equals "0". For example, itmBelong 2 with csiId "0" is
                        // checked, while itmBelong 1 is allowed unchecked. A null live item gives
                        // a null itmBelong, which passes both itmBelong tests.
                        val m = dialog.itemInfoVM.item.value
                        if (m?.itmBelong != 0 && m?.itmBelong != 1 && dialog.itemInfoVM.roomInfo.csiId == "0") {
                            // Same 2/3 rule as above, applied to roomInfo.userItemStatus.
                            when(dialog.itemInfoVM.roomInfo.userItemStatus) {
                                2 -> {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                                3 -> {
                                    val m = dialog.itemInfoVM.item.value
                                    if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                        isQX = false
                                        showToast(
                                            "该主持人目前未开通此功能，敬请谅解"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // A denial ends the click here, before any confirmation dialog or consumeItem
                // call.
                if(!isQX){
                    return
                }
                // Confirmation applies only on the official server, to items with itmBelong 0 and
                // itmId in 1..100 after toInt(). For example, itmId 37 opens the dialog, while 0,
                // 101 or another itmBelong is consumed at once.
                if(SpUtil.isOfficialServer() && dialog.itemModel.itmBelong == 0 && dialog.itemModel.itmId.toInt() <= 100 && dialog.itemModel.itmId.toInt() > 0) {  // 重置属性丹，加个二次确认
                    SimpleXConfirmFragment().apply {
                        contentTextSize = 12
                        content = "使用【" + this@BagItemClickListener.dialog.itemModel.name + "】，所有属性、专精和技能清空，是否操作？"

                        // Nothing is consumed until the user confirms. ConsumeItemAction then
                        // calls consumeItem with an extra argument 1, which the direct path below
                        // omits.
                        setConfirmListener(
                            ConsumeItemAction(this@BagItemClickListener.dialog) //确认回调
                        )
                    }.show(dialog.childFragmentManager)
                } else {
                    // isSecret.value must be non-null here, or !! throws.
                    dialog.itemInfoVM.consumeItem(dialog.itemMyVM.isSecret.value!!)
                }

            }
            ItemModel.ItemUseType.Durables -> {
                var isQX = true
                // Durables repeat the consumable permission check unchanged.
                if(SpUtil.isOfficialServer()) {
                    if (dialog.itemModel.isMagic == 0){
                        when(dialog.itemInfoVM.roomInfo.userMagicStatus) {
                            2 -> {
                                isQX = false
                                showToast(
                                    "该主持人目前未开通此功能，敬请谅解"
                                )
                            }
                            3 -> {
                                val m = dialog.itemInfoVM.item.value
                                if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                            }
                        }
                    }else{
                        val m = dialog.itemInfoVM.item.value
                        if (m?.itmBelong != 0 && m?.itmBelong != 1 && dialog.itemInfoVM.roomInfo.csiId == "0") {
                            when(dialog.itemInfoVM.roomInfo.userItemStatus) {
                                2 -> {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                                3 -> {
                                    val m = dialog.itemInfoVM.item.value
                                    if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                        isQX = false
                                        showToast(
                                            "该主持人目前未开通此功能，敬请谅解"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                if(isQX) {
                    val loadingView = LayoutInflater.from(dialog.context).inflate(
                        R.layout.fragment_use_item_loading,
                        null
                    )
                    loadingView.findViewById<TextView>(R.id.tv_content).text =
                        "正在使用【${dialog.itemModel.name}】"
                    // The popup wraps its content, takes focus, and is centred over the bag
                    // dialog's root view.
                    val mPopupWindow = PopupWindow(loadingView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    mPopupWindow.showAtLocation(dialog.view, Gravity.CENTER, 0, 0)

                    // The use call runs right after the popup appears, with the same non-null
                    // isSecret requirement.
                    dialog.itemInfoVM.useDurableItem(dialog.itemMyVM.isSecret.value!!)
                    //消失等待框
                    view.postDelayed({
                        // The popup closes on a fixed 1000 ms timer posted to the clicked view,
                        // independent of when useDurableItem completes.
                        mPopupWindow.dismiss()
                    }, 1000L)
                }
            }
            ItemModel.ItemUseType.Keepsake -> {
                var isQX = true
                if(SpUtil.isOfficialServer()) {
                    if (dialog.itemModel.isMagic == 0){
                        when(dialog.itemInfoVM.roomInfo.userMagicStatus) {
                            2 -> {
                                isQX = false
                                showToast(
                                    "该主持人目前未开通此功能，敬请谅解"
                                )
                            }
                            3 -> {
                                val m = dialog.itemInfoVM.item.value
                                // Under status 3 a keepsake passes only if the live item's useType
                                // is also Keepsake.
                                if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                            }
                        }
                    }else{
                        val m = dialog.itemInfoVM.item.value
                        if (m?.itmBelong != 0 && m?.itmBelong != 1 && dialog.itemInfoVM.roomInfo.csiId == "0") {
                            when(dialog.itemInfoVM.roomInfo.userItemStatus) {
                                2 -> {
                                    isQX = false
                                    showToast(
                                        "该主持人目前未开通此功能，敬请谅解"
                                    )
                                }
                                3 -> {
                                    val m = dialog.itemInfoVM.item.value
                                    if (m?.useType != ItemModel.ItemUseType.Keepsake) {
                                        isQX = false
                                        showToast(
                                            "该主持人目前未开通此功能，敬请谅解"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                if(isQX) {
                    // The message built by getShowItemMsg goes out through chatVM. The success
                    // toast follows the send call without looking at any result.
                    dialog.chatVM.sendUnifiedMsg(dialog.itemInfoVM.getShowItemMsg())
                    showToast("【${dialog.itemModel.name}】展示成功")
                }
            }
            else -> {

            }
        }
    }
}
