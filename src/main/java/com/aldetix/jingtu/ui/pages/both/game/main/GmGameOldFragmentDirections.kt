/*
 * Builds argument-free NavDirections for three navigation actions out of the GM game fragment. The
 * private constructor leaves the companion functions as the only way to use the class.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmGameOldFragmentDirections private constructor() {
  companion object {
    fun actionRoomFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roomFragment_to_nav_support)

    fun actionGameGmOldFragmentToGmOldGameSettingMenuDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameGmOldFragment_to_gmOldGameSettingMenuDialog)

    fun actionGmGameOldFragmentToNetworkSecurityRoomSettingMenuDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmGameOldFragment_to_networkSecurityRoomSettingMenuDialog)
  }
}
