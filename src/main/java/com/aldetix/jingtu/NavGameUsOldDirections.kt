/*
 * Gives NavDirections for the usGameOldFragment screen: one action that carries a datType string
 * in its Bundle under that key, and one global exit action with no arguments.
 */
package com.aldetix.jingtu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGameUsOldDirections private constructor() {
  private data class ActionUsGameOldFragmentToDataGameRoomFragment(
    val datType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_usGameOldFragment_to_dataGameRoomFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        return result
      }
  }

  companion object {
    public fun actionUsGameOldFragmentToDataGameRoomFragment(datType: String): NavDirections =
        ActionUsGameOldFragmentToDataGameRoomFragment(datType)

    /**
     * Has no arguments, so ActionOnlyNavDirections wraps only the id.
     */
    public fun actionGlobalExitGame(): NavDirections = ActionOnlyNavDirections(R.id.action_global_exit_game)
  }
}
