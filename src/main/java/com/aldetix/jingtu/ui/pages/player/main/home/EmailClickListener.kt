package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

internal class EmailClickListener(
    private val fragment: UsHomeFragment
) : View.OnClickListener {
    // Repeated fast clicks are filtered out by SingleClickAspect.
    @SingleClick
    override fun onClick(v: View) {
        // The clicked view is unused, and the fragment handles the email navigation.
        fragment.toEmailFragment()
    }
}
