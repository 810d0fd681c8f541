/*
 * Starts the custom-auth search on the home fragment's view model when the view is clicked.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

internal class CustomServerClickListener(
    private val fragment: UsHomeFragment
) : View.OnClickListener {
    // Repeated fast clicks are filtered out by SingleClickAspect.
    @SingleClick
    override fun onClick(v: View) {
        // Navigation is not done here; the view model receives a callback that opens the
        // custom-server screen.
        fragment.vm.searchCustomAuth(
            NavigateToCustomServerAction(fragment)
        )
    }
}
