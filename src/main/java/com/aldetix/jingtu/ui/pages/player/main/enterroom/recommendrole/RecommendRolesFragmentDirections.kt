/*
 * Exposes the enter-room graph's pop-out action under this screen's name by delegating to
 * NavUsEnterRoomDirections; no instances can be created.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsEnterRoomDirections

class RecommendRolesFragmentDirections private constructor() {
    companion object {
        fun actionPopOutOfEnterRoom(): NavDirections = NavUsEnterRoomDirections.actionPopOutOfEnterRoom()
    }
}
