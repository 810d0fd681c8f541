/*
 * Gives MainFragment a navigation direction to the global login destination by passing it on to
 * NavMainDirections.
 */
package com.aldetix.jingtu.ui.pages.both

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavMainDirections

class MainFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationLogin(): NavDirections {
            return NavMainDirections.actionGlobalNavigationLogin()
        }
    }
}
