/*
 * Supplies the navigation actions for the enter-room flow: one goes from the room role screen to
 * role-mode creation, and the other reuses the graph's pop-out-of-enter-room action.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsEnterRoomDirections
import com.aldetix.jingtu.R

class EnterRoomFragmentDirections private constructor() {
    companion object {
        fun actionRoomRoleFragmentToCreateRoleModeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_roomRoleFragment_to_createRoleModeFragment)

        fun actionPopOutOfEnterRoom(): NavDirections =
            NavUsEnterRoomDirections.actionPopOutOfEnterRoom()
    }
}
