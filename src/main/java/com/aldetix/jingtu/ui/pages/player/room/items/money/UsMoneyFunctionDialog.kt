/*
 * Builds a popup menu of money actions anchored to an arrow icon and sends each choice either
 * straight to the view model or through a count-entry dialog. prepareToShow picks the menu entries
 * and opens the popup. Consume and place each open an EditCountDialog that is given the player's
 * current money amount. The give path then opens a SelectRoleDialog before calling sendMoney. Both
 * count dialogs call onDismissFun when they close, so the caller learns when the flow ends.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.money

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.ui.pages.both.FunctionPopup
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.item.selectrole.SelectRoleDialog
import com.aldetix.jingtu.ui.pages.player.room.items.base.EditCountDialog
import com.aldetix.jingtu.utils.SpUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class UsMoneyFunctionDialog(
    val fragment: Fragment,
    internal val moneyFunctionVM: UsMoneyFunctionViewModel,
    private val chatVM: RoomChatViewModel,
    private val onDismissFun: () -> Unit,
) {
    /**
     * 触发展示效果
     */
    fun prepareToShow(ivArrow: ImageView) {
        // On the official server the show entry is left out, so the menu has three entries.
        // Otherwise a fourth entry sends a unified message through chatVM and shows a success
        // toast.
        val moneyFunctionList = if (SpUtil.isOfficialServer()) {
            mutableListOf(
                FunctionPopup.FunctionPopupItem("消耗") {
                    consume()
                },
                FunctionPopup.FunctionPopupItem("放置") {
                    place(0)
                },
                FunctionPopup.FunctionPopupItem("给予") {
                    place(1)
                },
            )
        } else {
            mutableListOf(
                FunctionPopup.FunctionPopupItem("消耗") {
                    consume()
                },
                FunctionPopup.FunctionPopupItem("展示") {
                    val unifiedMsg = moneyFunctionVM.showMoney()
                    chatVM.sendUnifiedMsg(unifiedMsg)
                    showToast("【${GameInfoLocalStorage.moneyUnit}】展示成功")
                },
                FunctionPopup.FunctionPopupItem("放置") {
                    place(0)
                },
                FunctionPopup.FunctionPopupItem("给予") {
                    place(1)
                },
            )
        }
        val functionPopup = FunctionPopup(fragment.context)
        functionPopup.setFunctionList(moneyFunctionList)
        // The arrow points up while the popup is open. The dismiss listener restores it, so any
        // way of closing the popup resets the icon.
        ivArrow.setImageResource(R.drawable.icon_arrow_up)
        functionPopup.setOnDismissListener {
            ivArrow.setImageResource(R.drawable.icon_arrow_down)
        }
        // The 60 and 12 dp offsets are converted to pixels using the application context, not the
        // fragment's context.
        functionPopup.show(
            ivArrow,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 60),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 12)
        )
    }

    /**
     * 消耗项目
     */
    private fun consume() {
        val consumeDialog =
            EditCountDialog.getInstance(
                true,
                "消耗${GameInfoLocalStorage.moneyUnit}",
                0,
                0,
                moneyFunctionVM.getMoneyAmount()
            )
        consumeDialog.setConfirmListener {
            // The entered value is read when the user confirms, not when the dialog was created.
            moneyFunctionVM.consumeMoney(consumeDialog.value, consumeDialog)
        }
        consumeDialog.setOnDismissListener { onDismissFun() }
        consumeDialog.show(fragment.childFragmentManager)
    }

    /**
     * 放置或给予输入弹窗
     */
    private fun place(type: Int) {
        val sendDialog = EditCountDialog.getInstance(
            true,
            (if (type == 0) {
                "放置"
            } else {
                "给予每人"
            }) + GameInfoLocalStorage.moneyUnit,
            0,
            0,
            moneyFunctionVM.getMoneyAmount(),
            "已达到货币上限"
        )
        sendDialog.setConfirmListener {
            if (type == 0) {
                moneyFunctionVM.placeMoney(sendDialog.value, sendDialog)
            } else { //给予
                val selectDialog =
                    SelectRoleDialog.getInstance("给予${GameInfoLocalStorage.moneyUnit}", sendDialog.value, 0)
                selectDialog.setConfirmListener {
                    // On success both dialogs close, and closing sendDialog triggers onDismissFun.
                    // On failure only the selector closes, which leaves the count dialog open for
                    // another try.
                    moneyFunctionVM.sendMoney(
                        sendDialog.value,
                        selectDialog.roleList,
                        successFun = {
                            sendDialog.dismiss()
                            selectDialog.dismiss()
                        },
                        fieldFun = { selectDialog.dismiss() }
                    )
                }
                selectDialog.show(fragment.childFragmentManager)
            }
        }
        // Any way of closing the count dialog notifies the caller, including the dismiss after a
        // successful give.
        sendDialog.setOnDismissListener { onDismissFun() }
        sendDialog.show(fragment.childFragmentManager)
    }
}
