/*
 * Carries this fragment's navigation arguments. toBundle stores romId under "romId" and roomInfo
 * under "roomInfo", picking putParcelable or putSerializable by what RoomInfoResp implements.
 * fromBundle reverses this and rejects a missing or null value for either key with
 * IllegalArgumentException.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

data class InputRoomUserKeyFragmentArgs(
  val romId: String,
  val roomInfo: RoomInfoResp
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("romId", this.romId)
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. A class
    // implementing neither throws UnsupportedOperationException.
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
    fun fromBundle(bundle: Bundle): InputRoomUserKeyFragmentArgs {
      // Uses this class's loader so the bundle can unmarshal the app's RoomInfoResp type.
      bundle.classLoader = InputRoomUserKeyFragmentArgs::class.java.classLoader
      val __romId : String?
      if (bundle.containsKey("romId")) {
        __romId = bundle.getString("romId")
        // A key that is present but holds null is rejected just like a missing key.
        if (__romId == null) {
          throw IllegalArgumentException("Argument \"romId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"romId\" is missing and does not have an android:defaultValue")
      }
      val __roomInfo : RoomInfoResp?
      if (bundle.containsKey("roomInfo")) {
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java) ||
            Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          // The untyped get reads the value whether it was stored as Parcelable or Serializable,
          // then casts it back to RoomInfoResp.
          __roomInfo = bundle.get("roomInfo") as RoomInfoResp?
        } else {
          throw UnsupportedOperationException(RoomInfoResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__roomInfo == null) {
          throw IllegalArgumentException("Argument \"roomInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomInfo\" is missing and does not have an android:defaultValue")
      }
      return InputRoomUserKeyFragmentArgs(__romId, __roomInfo)
    }
  }
}
