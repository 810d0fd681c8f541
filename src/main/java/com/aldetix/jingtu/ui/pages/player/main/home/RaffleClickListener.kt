package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

internal class RaffleClickListener(
    private val fragment: UsHomeFragment
) : View.OnClickListener {
    // Repeated fast clicks are filtered out by SingleClickAspect.
    @SingleClick
    override fun onClick(v: View) {
        // Navigation is delegated to the fragment, so this listener holds no state.
        fragment.toRaffleFragment()
    }
}
