/*
 * Opens the report, shield-success and dislike-reason screens on the FragmentManager given to the
 * constructor. Each call creates and shows a new instance.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import androidx.fragment.app.FragmentManager
import com.aldetix.jingtu.ui.pages.both.game.avatar.report.ReportReasonFragment
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class RoleAvatarRoute(private val fm: FragmentManager) : BasePageRoute() {

    fun toReportFragment() {
        ReportReasonFragment().show(fm)
    }

    fun toShieldSuccessDialog() {
        ShieldSuccessFragment().show(fm)
    }

    fun toDislikeReasonDialog() {
        DislikeReasonDialog().show(fm)
    }
}
