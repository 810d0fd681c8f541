/*
 * Handles navigation for the recommended-roles screen. Leaving for the game first pops out of the
 * enter-room graph on the fragment's own controller, then opens the game entry on the activity's
 * main host; back just navigates up.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.NavUsEnterRoomDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class RecommendRolesFragmentRoute(
    private val fragment: Fragment
) : BasePageRoute() {
    fun toNavGame() {
        fragment.findNavController().navigate(NavUsEnterRoomDirections.actionPopOutOfEnterRoom())
        val action: NavDirections = NavMainDirections.actionGlobalGameEntryFragment()
        // If the fragment has no attached activity, this second step is skipped, although the pop
        // above has already happened.
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(action)
    }

    override fun back() {
        fragment.findNavController().navigateUp() // 回退
    }
}
