/*
 * Exposes one navigation action from this screen, delegating to the shared global action that
 * leads to the UsHome fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

class OfficialStoryDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections = NavUsHomeDirections.actionGlobalUsHomeFragment()
    }
}
