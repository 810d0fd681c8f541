/*
 * Handles navigation for the custom-trait page. back() runs the callback passed in by the owner.
 * toSubmitTraitDialog shows a confirm dialog asking whether to submit the trait for host review;
 * cancelling it or dismissing it leads back.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.custom

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class CustomTraitFragmentRoute(
    private val fm: FragmentManager,
    private val backFun: () -> Unit, navController: NavController? = null
) : BasePageRoute(navController) {

    /**
     * back() ignores the NavController given to the base route and only runs backFun.
     */
    override fun back() {
        backFun.invoke()
    }

    fun toSubmitTraitDialog(confirmFun: (DialogFragment) -> Unit) {
        val submitDialog = BaseConfirmDialogFragment.getInstance().apply {
            content = "是否提交主持人审核特点？"
            confirm = "提交"
            cancel = "暂时不"
            setConfirmListener {
                // The dialog itself is passed to the caller, so the caller can close it after
                // submitting.
                confirmFun.invoke(this)
            }
            setCancelListener {
                dialog?.dismiss()
                back()
            }
            setOnDismissListener {
                back()
            }
        }
        submitDialog.show(fm)
    }
}
