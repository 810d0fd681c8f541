/*
 * Builds the navigation actions that leave the splash screen as NavDirections. With a private
 * constructor, the companion functions are the only entry points. The global login action is
 * delegated to NavMainDirections instead of being built here.
 */
package com.aldetix.jingtu.ui.pages.both

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
        fun actionSplashFragmentToNavigationLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_splashFragment_to_navigation_login)
        fun actionGlobalNavigationLogin(): NavDirections = NavMainDirections.actionGlobalNavigationLogin()
    }
}
