/*
 * Builds the navigation actions that leave the room-ID input screen, each carrying one room info
 * value under the "roomInfo" key. The outer constructor and the action classes are private, so the
 * companion's factory functions are the only way to get these actions. Each action pairs a fixed
 * action id with a Bundle that is built fresh every time arguments is read. How the room info is
 * stored is decided at runtime: as a Parcelable if its class implements that, otherwise as a
 * Serializable, otherwise reading arguments throws.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

class UsInputRoomIdFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal room info are equal and share a hash code.
   */
  private data class ActionInputRoomIdFragmentToNavUsEnterRoom(
    val roomInfo: RoomInfoResp
  ) : NavDirections {
    override val actionId: Int = R.id.action_inputRoomIdFragment_to_nav_us_enter_room

    /**
     * The cast warning is suppressed because each cast below runs only after the class check
     * before it has shown that the cast will succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
          // This failure shows up only when arguments is read, usually inside navigate, not when
          // the action is created.
          throw UnsupportedOperationException(RoomInfoResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same bundle rules as the enter-room action; only the action id differs.
   */
  private data class ActionInputRoomIdFragmentToInputRoomPasswordFragment2(
    val roomInfo: RoomInfoResp
  ) : NavDirections {
    override val actionId: Int = R.id.action_inputRoomIdFragment_to_inputRoomPasswordFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Uses the same bundle rules and "roomInfo" key again, so the destination reads the argument the
   * same way.
   */
  private data class ActionInputRoomIdFragmentToInputUserKeyFragment(
    val roomInfo: RoomInfoResp
  ) : NavDirections {
    override val actionId: Int = R.id.action_inputRoomIdFragment_to_inputUserKeyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Every factory returns the plain NavDirections type, so callers only pass the result to a nav
   * controller.
   */
  companion object {
    fun actionInputRoomIdFragmentToNavUsEnterRoom(roomInfo: RoomInfoResp): NavDirections =
        ActionInputRoomIdFragmentToNavUsEnterRoom(roomInfo)

    fun actionInputRoomIdFragmentToInputRoomPasswordFragment2(roomInfo: RoomInfoResp):
        NavDirections = ActionInputRoomIdFragmentToInputRoomPasswordFragment2(roomInfo)

    fun actionInputRoomIdFragmentToInputUserKeyFragment(roomInfo: RoomInfoResp): NavDirections =
        ActionInputRoomIdFragmentToInputUserKeyFragment(roomInfo)
  }
}
