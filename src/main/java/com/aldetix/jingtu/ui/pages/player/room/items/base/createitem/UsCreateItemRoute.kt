/*
 * Shows the submit-for-review confirmation dialog and sends every back navigation to the callback
 * passed in by its owner.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.createitem

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UsCreateItemRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit
): BasePageRoute() {

    fun toSubmitItemDialog(confirmFun: (DialogFragment) -> Unit) {
        BaseConfirmDialogFragment.getInstance().apply {
            content = "内容已更新，是否提交主持人审核物品？"
            confirm = "提交"
            cancel = "暂时不"
            // On confirm, closing the dialog is left to confirmFun.
            setConfirmListener {
                confirmFun(this)
            }
            // Declining also calls back(), so the create screen closes either way.
            setCancelListener {
                dialog?.dismiss()
                this@UsCreateItemRoute.back()
            }
        }.show(fm)
    }

    override fun back() {
        backFun()
    }
}
