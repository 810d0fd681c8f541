/*
 * Builds the navigation actions that leave the new-game screen. There is a plain action to its
 * setting menu dialog and one to the GM info screen that carries a gmId string. The room action is
 * handed off to the graph-level NavGameUsNewDirections.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavGameUsNewDirections
import com.aldetix.jingtu.R

class UsGameNewFragmentDirections private constructor() {
  private data class ActionNewGameFragmentToUsGmInfoFragment(
    val gmId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_newGameFragment_to_usGmInfoFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller can change it without touching this
        // action.
        val result = Bundle()
        result.putString("gmId", this.gmId)
        return result
      }
  }

  companion object {
    public fun actionNewGameFragmentToUsNewGameSettingMenuDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newGameFragment_to_usNewGameSettingMenuDialog)

    public fun actionNewGameFragmentToUsGmInfoFragment(gmId: String): NavDirections =
        ActionNewGameFragmentToUsGmInfoFragment(gmId)

    public fun actionUsGameNewFragmentToDataGameRoomFragment(datType: String): NavDirections =
        NavGameUsNewDirections.actionUsGameNewFragmentToDataGameRoomFragment(datType)
  }
}
