/*
 * Builds the navigation actions that leave the new-game settings menu dialog. The class can't be
 * constructed, so the companion's factories are the only way in. The enter-room action carries
 * room info and a password as Bundle arguments, and the note action carries none. The data-room
 * action is handed to NavGameUsNewDirections with its type string.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavGameUsNewDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

class UsNewGameSettingMenuDialogDirections private constructor() {
    private data class ActionUsNewGameSettingMenuDialogToNavUsEnterRoom(
        val roomInfo: RoomInfoResp?,
        val password: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_usNewGameSettingMenuDialog_to_nav_us_enter_room
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from RoomInfoResp's class, not from the value, so a null
                // roomInfo is still stored under "roomInfo". A type that is neither Parcelable nor
                // Serializable fails here, when the arguments are read during navigation.
                if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    result.putParcelable("roomInfo", this.roomInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    result.putSerializable("roomInfo",
                            this.roomInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(RoomInfoResp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("password", this.password)
                return result
            }
    }

    companion object {
        public fun actionUsNewGameSettingMenuDialogToNavUsEnterRoom(roomInfo: RoomInfoResp?,
                password: String): NavDirections =
                ActionUsNewGameSettingMenuDialogToNavUsEnterRoom(roomInfo, password)

        public fun actionUsNewGameSettingMenuDialogToNewNoteFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_usNewGameSettingMenuDialog_to_newNoteFragment)

        public fun actionUsGameNewFragmentToDataGameRoomFragment(datType: String): NavDirections =
                NavGameUsNewDirections.actionUsGameNewFragmentToDataGameRoomFragment(datType)
    }
}
