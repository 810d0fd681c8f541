/*
 * Opens a confirm dialog that asks whether to submit an item for host review, on the
 * FragmentManager given at construction. back is routed to the caller's backFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UsMagicItemRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit
) : BasePageRoute() {

    fun toSubmitItemDialog(confirmFun: (DialogFragment) -> Unit) {
        val confirmDialog = BaseConfirmDialogFragment.getInstance()
        confirmDialog.content = "是否提交主持人审核物品？"
        confirmDialog.confirm = "提交"
        confirmDialog.cancel = "暂时不"
        // Confirm does not dismiss the dialog; the dialog is handed to confirmFun, which must
        // close it.
        confirmDialog.setConfirmListener {
            confirmFun.invoke(confirmDialog)
        }
        // Cancel closes the dialog and then calls back, which runs backFun.
        confirmDialog.setCancelListener {
            confirmDialog.dialog?.dismiss()
            back()
        }
        confirmDialog.show(fm)
    }

    override fun back() {
        backFun()
    }
}
