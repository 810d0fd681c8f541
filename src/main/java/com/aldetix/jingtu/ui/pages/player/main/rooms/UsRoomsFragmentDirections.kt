/*
 * Builds the argument-free navigation action that leaves the rooms fragment for the old US game
 * destination.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class UsRoomsFragmentDirections private constructor() {
  companion object {
    fun actionUsRoomsFragmentToNavGameUsOld(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usRoomsFragment_to_nav_game_us_old)
  }
}
