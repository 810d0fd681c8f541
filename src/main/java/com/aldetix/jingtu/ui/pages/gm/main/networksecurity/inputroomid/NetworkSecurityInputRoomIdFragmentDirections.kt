/*
 * Builds the action from the room ID screen to the game screen, and the private constructor leaves
 * the companion factory as the only way to get it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class NetworkSecurityInputRoomIdFragmentDirections private constructor() {
  companion object {
    fun actionNetworkSecurityInputRoomIdFragmentToGameActivity2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_networkSecurityInputRoomIdFragment_to_gameActivity2)
  }
}
