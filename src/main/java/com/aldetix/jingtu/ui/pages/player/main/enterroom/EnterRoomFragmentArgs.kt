/*
 * Carries the room info and an optional password for the enter-room screen, and converts them to
 * and from a navigation Bundle under the keys "roomInfo" and "password". toBundle writes the
 * values, and fromBundle reads them back, checking the same rules.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

data class EnterRoomFragmentArgs(
    val roomInfo: RoomInfoResp,
    val password: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a room info class that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
            result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
            result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RoomInfoResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterRoomFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's RoomInfoResp class when
            // reading it.
            bundle.classLoader = EnterRoomFragmentArgs::class.java.classLoader
            if (bundle.containsKey("roomInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java) || Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    val roomInfo = bundle.get("roomInfo") as RoomInfoResp?
                    if (roomInfo == null) {
                        throw java.lang.IllegalArgumentException("Argument \"roomInfo\" is marked as non-null but was passed a null value.")
                    } else {
                        // A missing password key falls back to the empty default, but a key that
                        // is present with a null value throws.
                        return EnterRoomFragmentArgs(roomInfo, if (bundle.containsKey("password")) bundle.getString("password") ?: throw java.lang.IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.") else "")
                    }
                } else {
                    throw UnsupportedOperationException(RoomInfoResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // roomInfo has no default value, so a bundle without it is rejected.
                throw java.lang.IllegalArgumentException("Required argument \"roomInfo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
