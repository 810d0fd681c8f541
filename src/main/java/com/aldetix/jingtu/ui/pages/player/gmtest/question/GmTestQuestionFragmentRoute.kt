/*
 * Wraps navigation out of the question screen. Each method follows one action from that screen and
 * attaches a bundle when the target needs data. The warning method shows a confirmation dialog
 * instead of navigating. The FragmentManager is kept only to show that dialog.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestQuestionFragmentRoute(private val fm: FragmentManager, private val navController: NavController) : BasePageRoute(navController) {

    /**
     * Unlike the argument-free directions factory for this action, this sends datType 0 in the
     * bundle.
     */
    fun toJingtuRuleFragment() {
        navController.navigate(
            R.id.action_gmTestQuesitonFragment_to_ruleFragment4,
            bundleOf(
                "datType" to 0
            ),
        )
    }

    fun toGmTestRuleFragment() {
        navController.navigate(R.id.action_gmTestQuesitonFragment_to_gmTestRuleFragment)
    }

    /**
     * The score goes under the key "score". The success and fail methods differ only in their
     * action id.
     */
    fun toSuccessFragment(score: Int) {
        navController.navigate(R.id.action_gmTestQuesitonFragment_to_gmTestSuccessFragment, bundleOf("score" to score))
    }

    fun toFailFragment(score: Int) {
        navController.navigate(R.id.action_gmTestQuesitonFragment_to_gmTestFailFragment, bundleOf("score" to score))
    }

    fun toTimeoutFragment() {
        navController.navigate(R.id.action_gmTestQuesitonFragment_to_gmTestTimeoutFragment)
    }

    /**
     * On confirm, the caller's timer-closing function runs before back() and dismiss(), so the
     * timer stops before the screen is left. The dialog warns that after quitting, the test can
     * only be retaken after 24 hours.
     */
    fun toWarnFragment(closeTimerFun: () -> Unit) {
        val dialog = BaseConfirmDialogFragment.getInstance().apply {
            content = "退出答题需24小时后才可再次答题，确认退出？"
            setConfirmListener {
                closeTimerFun()
                back()
                dismiss()
            }
        }
        dialog.show(fm)
    }
}
