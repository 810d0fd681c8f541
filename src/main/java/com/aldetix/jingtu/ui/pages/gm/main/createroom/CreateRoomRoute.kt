/*
 * Routes navigation out of a fragment. toRoomActivity opens the game activity through the
 * activity's main nav host, and back pops the fragment's own nav controller.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class CreateRoomRoute(private val fragment: Fragment) : BasePageRoute() {
    fun toRoomActivity() {
        val direction = MainFragmentDirections.actionMainFragmentToGameActivity()
        // When the fragment has no activity, the safe call skips navigation without any error.
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(direction)
    }

    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
