/*
 * Builds the navigation actions that leave the old-game role screen. There are plain actions to
 * support and to the setting menu dialog, and a GM info action that carries gmId. The room and
 * exit actions are handed off to the graph-level NavGameUsOldDirections.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavGameUsOldDirections
import com.aldetix.jingtu.R

class UsGameOldFragmentDirections private constructor() {
  /**
   * Holds only the gmId, so arguments can rebuild the Bundle on each read; as a data class, two
   * actions with the same gmId are equal.
   */
  private data class ActionGameRoleOldFragmentToUsGmInfoFragment(
    val gmId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gameRoleOldFragment_to_usGmInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("gmId", this.gmId)
        return result
      }
  }

  companion object {
    public fun actionRoomFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roomFragment_to_nav_support)

    public fun actionGameRoleOldFragmentToUsOldGameSettingMenuDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gameRoleOldFragment_to_usOldGameSettingMenuDialog)

    public fun actionGameRoleOldFragmentToUsGmInfoFragment(gmId: String): NavDirections =
        ActionGameRoleOldFragmentToUsGmInfoFragment(gmId)

    public fun actionUsGameOldFragmentToDataGameRoomFragment(datType: String): NavDirections =
        NavGameUsOldDirections.actionUsGameOldFragmentToDataGameRoomFragment(datType)

    /**
     * Global action, so it can be used from any destination in that graph rather than only from
     * this screen.
     */
    public fun actionGlobalExitGame(): NavDirections = NavGameUsOldDirections.actionGlobalExitGame()
  }
}
