/*
 * Exposes the enter-room graph's pop-out action by forwarding to the graph-level directions; the
 * class cannot be instantiated.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsEnterRoomDirections

class EnterRoomCreateRoleFragmentDirections private constructor() {
    companion object {
        fun actionPopOutOfEnterRoom(): NavDirections = NavUsEnterRoomDirections.actionPopOutOfEnterRoom()
    }
}
