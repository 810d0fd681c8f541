/*
 * Exposes the single navigation action available from this page, which forwards to the global
 * action that returns to the home fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

class OfficialShopStoryDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections =
            NavUsHomeDirections.actionGlobalUsHomeFragment()
    }
}
