/*
 * Sends back navigation to the injected backFun callback and shows a confirm dialog that asks
 * whether to submit a skill for host review. Confirming passes the dialog to the caller. Declining
 * dismisses it and then goes back through the same callback.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill.custom

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class CustomSkillFragmentRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit,
    navController: NavController? = null,
) : BasePageRoute(navController) {

    override fun back() {
        backFun()
    }

    /**
     * 提交审核对话框
     * @param confirmFun 确认的回调
     */
    fun toSubmitSkillDialog(confirmFun: (dialog: DialogFragment) -> Unit) {
        BaseConfirmDialogFragment.getInstance().apply {
            content = "是否提交主持人审核技能？"
            confirm = "提交"
            cancel = "暂时不"

            setConfirmListener {
                // The dialog is handed to the caller; this listener does not dismiss it itself.
                confirmFun(this)
            }
            setCancelListener {
                dialog?.dismiss()
                // The qualifier targets this route's back(), because the apply block's receiver is
                // the dialog.
                this@CustomSkillFragmentRoute.back()
            }

            show(fm)
        }
    }
}
