/*
 * Builds the NavDirections for the two actions leaving the rooms screen; each wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.rooms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class NetworkSecurityRoomsFragmentDirections private constructor() {
    companion object {
        fun actionNetworkSecurityRoomsFragmentToNetworkSecurityInputRoomIdFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_networkSecurityRoomsFragment_to_networkSecurityInputRoomIdFragment)

        fun actionNetworkSecurityRoomsFragmentToGameActivity2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_networkSecurityRoomsFragment_to_gameActivity2)
    }
}
