/*
 * Opens the invite dialog over the home fragment when the view is clicked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.both.main.invite.InviteFragment

internal class InviteClickListener(private val fragment: UsHomeFragment) : View.OnClickListener {
    // Repeated fast clicks are filtered out by SingleClickAspect.
    @SingleClick
    override fun onClick(v: View) {
        // The dialog is shown through the child fragment manager, so it belongs to this fragment
        // rather than the activity.
        InviteFragment.getInstance().show(fragment.childFragmentManager)
    }
}
