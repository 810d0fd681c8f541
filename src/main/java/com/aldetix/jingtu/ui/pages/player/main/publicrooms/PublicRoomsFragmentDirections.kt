/*
 * Defines the navigation actions that leave the public rooms screen, each as a NavDirections value
 * pairing an action id with its argument Bundle. Callers reach them only through the companion
 * factories, because the constructor and the argument-carrying action classes are private. Actions
 * with arguments build a fresh Bundle each time arguments is read, storing the room record as
 * Parcelable or Serializable after checking at run time which interface RoomInfoResp implements.
 * Actions without arguments use ActionOnlyNavDirections.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

class PublicRoomsFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions holding equal room records compare equal; it carries
   * the room to the password entry screen.
   */
  private data class ActionPublicRoomsFragmentToInputRoomPasswordFragment(
    public val roomInfo: RoomInfoResp
  ) : NavDirections {
    public override val actionId: Int = R.id.action_publicRoomsFragment_to_inputRoomPasswordFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable under the key "roomInfo".
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
          // Reached only when RoomInfoResp implements neither interface; the error surfaces when
          // arguments is read, typically inside navigate, not when the direction is created.
          throw UnsupportedOperationException(RoomInfoResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPublicRoomsFragmentToInputUserKeyFragment(
    public val romId: String,
    public val roomInfo: RoomInfoResp
  ) : NavDirections {
    public override val actionId: Int = R.id.action_publicRoomsFragment_to_inputUserKeyFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both "romId" and "roomInfo" go into the same Bundle, so the target screen receives the
        // id and the record together.
        result.putString("romId", this.romId)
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

  private data class ActionPublicRoomsFragmentToNavUsEnterRoom(
    public val roomInfo: RoomInfoResp,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_publicRoomsFragment_to_nav_us_enter_room

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
   * Each factory returns the NavDirections interface, hiding which concrete class backs it; the
   * guide and room-id actions carry no arguments and yield an empty Bundle.
   */
  public companion object {
    public fun actionPublicRoomsFragmentToInputRoomPasswordFragment(roomInfo: RoomInfoResp):
        NavDirections = ActionPublicRoomsFragmentToInputRoomPasswordFragment(roomInfo)

    public fun actionPublicRoomsFragmentToInputUserKeyFragment(romId: String, roomInfo:
        RoomInfoResp): NavDirections = ActionPublicRoomsFragmentToInputUserKeyFragment(romId,
        roomInfo)

    public fun actionPublicRoomsFragmentToGuidePublicRoomsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_publicRoomsFragment_to_guidePublicRoomsFragment)

    public fun actionPublicRoomsFragmentToNavUsEnterRoom(roomInfo: RoomInfoResp): NavDirections =
        ActionPublicRoomsFragmentToNavUsEnterRoom(roomInfo)

    public fun actionPublicRoomsFragmentToNavUsInputRoomid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_publicRoomsFragment_to_nav_us_input_roomid)
  }
}
