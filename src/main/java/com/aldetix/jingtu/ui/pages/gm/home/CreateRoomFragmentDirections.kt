/*
 * Gives the one navigation action from the create-room screen to the all-story destination, as
 * argument-free NavDirections.
 */
package com.aldetix.jingtu.ui.pages.gm.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

class CreateRoomFragmentDirections private constructor() {
  companion object {
    fun actionCreateRoomToAllStory(): NavDirections = ActionOnlyNavDirections(R.id.action_createRoom_to_allStory)
  }
}
