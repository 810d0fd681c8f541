/*
 * Holds the navigation steps for the role-creation screen when it is reached from the enter-room
 * flow, using the fragment's own nav controller and the activity's main nav host.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.NavUsEnterRoomDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class EnterRoomCreateRoleFragmentRoute(
    private val fragment: Fragment
) : BasePageRoute() {
    /**
     * Pops out of the enter-room graph first, then opens game entry on the activity's main host;
     * if the fragment has no activity, the second navigation is skipped.
     */
    fun toNavGame() {
        fragment.findNavController()
            .navigate(NavUsEnterRoomDirections.actionPopOutOfEnterRoom())
        val directions = NavMainDirections.actionGlobalGameEntryFragment()
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.apply {
            navigate(directions)
        }
    }

    /**
     * Goes up one level within the fragment's current graph.
     */
    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
