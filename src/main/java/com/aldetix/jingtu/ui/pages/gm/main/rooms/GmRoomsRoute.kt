/*
 * Groups the navigation calls for the GM rooms page around one fragment. Opening the game activity
 * goes through the activity's main nav host. Creating a room and going back use the fragment's own
 * nav controller.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmRoomsRoute(private val fragment: Fragment) : BasePageRoute() {
    fun toGmRoomActivity() {
        val directions = MainFragmentDirections.actionMainFragmentToGameActivity()
        // When the fragment is detached, activity is null and the navigation is skipped without
        // error.
        fragment.activity?.let {
            it.findNavController(R.id.fragment_nav_host_main).navigate(directions)
        }
    }

    fun toCreateRoom() {
        // Navigates by action id with a hand-built bundle rather than GmRoomsFragmentDirections,
        // and always passes csiId as "0".
        fragment.findNavController()
            .navigate(
                R.id.action_gmRoomsFragment_to_nav_gm_create_room,
                bundleOf("csiId" to "0")
            )
    }

    override fun back() {
        fragment.findNavController().navigateUp()
    }

}
