/*
 * Navigation helper tied to one fragment. back pops that fragment's navigation stack, and
 * toRoomActivity follows the main-fragment-to-game-activity action on the activity's main nav
 * host.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class ManagerCustomServerRoute(
    private val fragment: Fragment
): BasePageRoute() {
    override fun back() {
        fragment.findNavController().navigateUp()
    }

    fun toRoomActivity() {
        val action = MainFragmentDirections.actionMainFragmentToGameActivity()
        // If the fragment is detached, activity is null and nothing navigates.
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(action)
    }
}
