/*
 * Builds argument-free navigation actions from the room-role screen to the recommended-roles and
 * create-role screens, each wrapping one action id.
 */
package com.aldetix.jingtu.ui.pages.player.enterroom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class RoomRoleFragmentDirections private constructor() {
  companion object {
    fun actionRoomRoleFragmentToRecommendRolesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roomRoleFragment_to_recommendRolesFragment)

    fun actionRoomRoleFragmentToCreateRoleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roomRoleFragment_to_createRoleFragment)
  }
}
