/*
 * Navigation helper that forwards to NavGameUsNewDirections so the note screen can open the data
 * game room.
 */
package com.aldetix.jingtu.ui.pages.both.game.newbottom

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavGameUsNewDirections

/**
 * The private constructor means callers use only the companion function.
 */
class NewNoteFragmentDirections private constructor() {
    companion object {
        fun actionUsGameNewFragmentToDataGameRoomFragment(
            datType: String
        ): NavDirections = NavGameUsNewDirections.actionUsGameNewFragmentToDataGameRoomFragment(datType)
    }
}
