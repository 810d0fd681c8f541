/*
 * Turns the rooms screen's navigation requests into NavController calls found through the hosting
 * fragment: to the game destination, to the room-id input screen, or back. findNavController
 * throws unless the fragment sits in a NavHost.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.INetWorkSecurityNavRoute
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class NetworkSecurityRoomsRoute(private val fragment: Fragment) : BasePageRoute(),
    INetWorkSecurityNavRoute {
    override fun toNavGame() {
        fragment
            .findNavController().navigate(
                NetworkSecurityRoomsFragmentDirections.actionNetworkSecurityRoomsFragmentToGameActivity2()
            )
    }

    fun toInputRoomIdFragment() {
        fragment.findNavController()
            .navigate(NetworkSecurityRoomsFragmentDirections.actionNetworkSecurityRoomsFragmentToNetworkSecurityInputRoomIdFragment())
    }

    override fun back() {
        // navigateUp goes to the parent destination, not straight out of the app.
        fragment.findNavController().navigateUp()
    }
}
