/*
 * Builds the navigation actions that lead away from the room user-key screen and the room password
 * screen. Each action pairs a resource action id with a Bundle of arguments. Callers get these
 * actions only through the companion factory functions, because the outer constructor and the
 * action classes are private. Every action puts its RoomInfoResp under the "roomInfo" key. One
 * action also carries the password and userKey strings.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

/**
 * The private constructor keeps this class from being created, so it only groups the companion
 * factories.
 */
class InputRoomUserKeyFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by value over all three fields, so two actions built from
   * equal inputs compare equal.
   */
  private data class ActionInputRoomPasswordFragmentToNavUsEnterRoom(
    public val roomInfo: RoomInfoResp,
    public val password: String,
    public val userKey: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_inputRoomPasswordFragment_to_nav_us_enter_room

    /**
     * The getter runs on every read and builds a new Bundle each time, so editing one returned
     * Bundle does not change later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a RoomInfoResp that implements both interfaces is stored
        // as Parcelable. The test is on the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
          // This fails only when arguments is read, not when the action is built. For a given
          // RoomInfoResp class it either always throws or never does.
          throw UnsupportedOperationException(RoomInfoResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "password" and "userKey" must match the names the destination reads. An empty
        // string is stored as is.
        result.putString("password", this.password)
        result.putString("userKey", this.userKey)
        return result
      }
  }

  /**
   * Carries only roomInfo. It differs from the next two actions only in its actionId.
   */
  private data class ActionInputRoomUserKeyFragmentToInputRoomPasswordFragment(
    public val roomInfo: RoomInfoResp
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_inputRoomUserKeyFragment_to_inputRoomPasswordFragment

    public override val arguments: Bundle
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

  private data class ActionInputRoomUserKeyFragmentToNavUsEnterRoom(
    public val roomInfo: RoomInfoResp
  ) : NavDirections {
    /**
     * The Bundle is built exactly as in the previous action, so only this id sends navigation to a
     * different destination.
     */
    public override val actionId: Int = R.id.action_inputRoomUserKeyFragment_to_nav_us_enter_room

    public override val arguments: Bundle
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

  private data class ActionInputRoomUserKeyFragmentToInputUserKeyFragment(
    public val roomInfo: RoomInfoResp
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_inputRoomUserKeyFragment_to_inputUserKeyFragment

    public override val arguments: Bundle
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
   * Each factory returns the NavDirections interface, so callers never name the private classes
   * and can only pass the result on.
   */
  public companion object {
    /**
     * The arguments are passed in the order roomInfo, password, userKey, and the two strings can
     * be swapped without any type error.
     */
    public fun actionInputRoomPasswordFragmentToNavUsEnterRoom(
      roomInfo: RoomInfoResp,
      password: String,
      userKey: String
    ): NavDirections = ActionInputRoomPasswordFragmentToNavUsEnterRoom(roomInfo, password, userKey)

    public fun actionInputRoomUserKeyFragmentToInputRoomPasswordFragment(roomInfo: RoomInfoResp):
        NavDirections = ActionInputRoomUserKeyFragmentToInputRoomPasswordFragment(roomInfo)

    public fun actionInputRoomUserKeyFragmentToNavUsEnterRoom(roomInfo: RoomInfoResp): NavDirections
        = ActionInputRoomUserKeyFragmentToNavUsEnterRoom(roomInfo)

    public fun actionInputRoomUserKeyFragmentToInputUserKeyFragment(roomInfo: RoomInfoResp):
        NavDirections = ActionInputRoomUserKeyFragmentToInputUserKeyFragment(roomInfo)
  }
}
