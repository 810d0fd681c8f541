/*
 * Builds the navigation actions that leave the UsOld game setting menu dialog. One action goes to
 * the enter-room destination and carries a room info object and a password. Two more actions hand
 * off to NavGameUsOldDirections. The private constructor means callers can only get these
 * NavDirections from the companion factories, and then pass them to a NavController.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavGameUsOldDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import java.io.Serializable

class UsOldGameSettingMenuDialogDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal roomInfo and password compare equal.
   */
  private data class ActionUsOldGameSettingMenuDialogToNavUsEnterRoom(
    val roomInfo: RoomInfoResp?,
    val password: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_usOldGameSettingMenuDialog_to_nav_us_enter_room

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the RoomInfoResp class, not on the value, so a null roomInfo is still
        // stored under "roomInfo" through whichever interface the class implements.
        if (Parcelable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putParcelable("roomInfo", this.roomInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomInfoResp::class.java)) {
          result.putSerializable("roomInfo", this.roomInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(RoomInfoResp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These bundle keys must match the argument names that the enter-room destination reads.
        result.putString("password", this.password)
        return result
      }
  }

  companion object {
    public fun actionUsOldGameSettingMenuDialogToNavUsEnterRoom(roomInfo: RoomInfoResp?,
        password: String): NavDirections = ActionUsOldGameSettingMenuDialogToNavUsEnterRoom(roomInfo
        ,
        password)

    /**
     * Hands off to NavGameUsOldDirections, so this dialog can also fire actions defined at the
     * graph level.
     */
    public fun actionUsGameOldFragmentToDataGameRoomFragment(datType: String): NavDirections =
        NavGameUsOldDirections.Companion.actionUsGameOldFragmentToDataGameRoomFragment(datType)

    public fun actionGlobalExitGame(): NavDirections =
        NavGameUsOldDirections.Companion.actionGlobalExitGame()
  }
}
