package com.aldetix.jingtu.ui.pages.player.gmtest.success

import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestSuccessFragmentRoute(private val navController: NavController):BasePageRoute(navController) {
    // Pops back past the GM test home page, inclusive.
    override fun back() {
        // If that destination is not on the back stack, this returns false and nothing is popped.
        navController.popBackStack(R.id.gmTestHomePageFragment, true)

    }
}
