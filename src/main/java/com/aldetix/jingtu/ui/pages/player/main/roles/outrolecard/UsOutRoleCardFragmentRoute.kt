/*
 * Navigation helper given to the card's view model. It opens the game activity through the
 * activity's main nav host, and it goes back by navigating up from the fragment's own controller.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UsOutRoleCardFragmentRoute(private val fragment: Fragment) : BasePageRoute() {
    fun toUsRoomActivity() {
        val action = MainFragmentDirections.actionMainFragmentToGameActivity()
        // If the fragment has no activity, the safe calls skip navigation.
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(action)
    }

    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
