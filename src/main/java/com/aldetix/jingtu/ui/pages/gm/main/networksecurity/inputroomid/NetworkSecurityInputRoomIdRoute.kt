/*
 * Moves the room ID screen through its fragment's navigation controller: toNavGame opens the game
 * screen, and back goes up one level.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.INetWorkSecurityNavRoute
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class NetworkSecurityInputRoomIdRoute(private val fragment: Fragment) : BasePageRoute(), INetWorkSecurityNavRoute {
    override fun toNavGame() {
        val directions = NetworkSecurityInputRoomIdFragmentDirections
            .actionNetworkSecurityInputRoomIdFragmentToGameActivity2()
        fragment.findNavController().navigate(directions, navOptions {
            // With inclusive false, every entry above the rooms screen is popped but the rooms
            // screen stays, so leaving the game returns there instead of to this input screen.
            popUpTo(R.id.networkSecurityRoomsFragment) {
                inclusive = false
            }
        })
    }

    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
