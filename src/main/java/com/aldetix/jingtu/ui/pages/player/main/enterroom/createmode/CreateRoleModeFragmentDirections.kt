/*
 * Supplies the navigation actions out of the role-mode dialog as ActionOnlyNavDirections, which
 * carry an action id and no arguments. The private constructor leaves the companion functions as
 * the only way to reach them.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.createmode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavUsEnterRoomDirections
import com.aldetix.jingtu.R

class CreateRoleModeFragmentDirections private constructor() {
  companion object {
    fun actionCreateRoleModeFragmentToRecommendRolesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createRoleModeFragment_to_recommendRolesFragment)

    fun actionCreateRoleModeFragmentToEnterRoomCreateRoleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createRoleModeFragment_to_enterRoomCreateRoleFragment)

    /**
     * Delegates to the pop action of the enter-room graph itself.
     */
    fun actionPopOutOfEnterRoom(): NavDirections = NavUsEnterRoomDirections.actionPopOutOfEnterRoom()
  }
}
