/*
 * Describes the navigation action from the password dialog to the enter-room destination, carrying
 * a room and a password. The companion factory is the only way to build it, because the class
 * constructor and the action type are both private.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

class InputRoomPasswordFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal room and password compare equal.
     */
    private data class ActionInputRoomPasswordFragmentToNavUsEnterRoom(
        val roomInfo: RoomInfoResp,
        val password: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_inputRoomPasswordFragment_to_nav_us_enter_room
        /**
         * Builds a new Bundle on each access, using the same Parcelable-first rule as
         * InputRoomPasswordFragmentArgs.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    result.putParcelable("roomInfo", this.roomInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    result.putSerializable("roomInfo", this.roomInfo as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RoomInfoResp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The password is stored as given, and an empty string is kept as-is.
                result.putString("password", this.password)
                return result
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface so callers never see the private action class.
         */
        fun actionInputRoomPasswordFragmentToNavUsEnterRoom(roomInfo: RoomInfoResp,
                password: String): NavDirections =
                ActionInputRoomPasswordFragmentToNavUsEnterRoom(roomInfo, password)
    }
}
