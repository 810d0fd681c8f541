/*
 * Shows a confirm dialog asking whether to submit the item for host review, and forwards back
 * navigation to the supplied callback.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmMagicItemRoute(
    private val fm: FragmentManager,
    private val backFun:()->Unit
):BasePageRoute() {

    fun toSubmitItemDialog(confirmFun:(DialogFragment)->Unit){
        val dialog = BaseConfirmDialogFragment.getInstance()
        dialog.content = "是否提交主持人审核物品？"
        dialog.confirm = "提交"
        dialog.cancel = "暂时不"
        dialog.setConfirmListener{confirmFun(dialog)}
        // Cancel closes the dialog and then calls back(), so declining also leaves the page.
        // Confirm only passes the dialog to confirmFun, which has to dismiss it.
        dialog.setCancelListener{
            dialog.dialog?.dismiss()
            back()
        }
        dialog.show(fm)
    }

    override fun back() {
        backFun.invoke()
    }
}
