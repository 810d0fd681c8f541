/*
 * Typed navigation action from the room story container to the create-room graph, carrying no
 * arguments.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class RoomStoryContainerFragmentDirections private constructor() {
  companion object {
    fun actionRoomStoryContainerFragment2ToNavCreateRoom(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roomStoryContainerFragment2_to_nav_create_room)
  }
}
