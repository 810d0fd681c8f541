/*
 * Holds the single required navigation argument, a RoomInfoResp, and converts it to and from a
 * Bundle under the key "roomInfo". The storage form is chosen by the class rather than the
 * instance: Parcelable is tried first, then Serializable. A type implementing neither fails at
 * runtime.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

data class InputRoomPasswordFragmentArgs(
    val roomInfo: RoomInfoResp,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is tested first, a type implementing both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
            result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
            result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
            throw UnsupportedOperationException(RoomInfoResp::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputRoomPasswordFragmentArgs {
            // Sets the class loader so that a parcelled RoomInfoResp can be rebuilt with the app's
            // classes.
            bundle.setClassLoader(InputRoomPasswordFragmentArgs::class.java.classLoader)
            val __roomInfo : RoomInfoResp?
            if (bundle.containsKey("roomInfo")) {
                if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java) ||
                        Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
                    // bundle.get returns whichever form was stored, and the value is cast back to
                    // RoomInfoResp.
                    __roomInfo = bundle.get("roomInfo") as RoomInfoResp?
                } else {
                    throw UnsupportedOperationException(RoomInfoResp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__roomInfo == null) {
                    throw IllegalArgumentException("Argument \"roomInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without roomInfo cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"roomInfo\" is missing and does not have an android:defaultValue")
            }
            return InputRoomPasswordFragmentArgs(__roomInfo)
        }
    }
}
