/*
 * Returns argument-free NavDirections for action_pop_out_of_enter_room; the class itself cannot be
 * instantiated, only its companion function is usable.
 */
package com.aldetix.jingtu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavUsEnterRoomDirections private constructor() {
    companion object {
        fun actionPopOutOfEnterRoom(): NavDirections =
            ActionOnlyNavDirections(com.aldetix.jingtu.R.id.action_pop_out_of_enter_room)
    }
}
