/*
 * Builds NavDirections values that pair an action id from R.id with its argument Bundle, so a
 * NavController can be handed one object instead of a raw id. The private constructor makes the
 * companion factories the only way in; the two actions with string arguments go through private
 * data classes, and the rest wrap just the id in ActionOnlyNavDirections.
 */
package com.aldetix.jingtu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGameEntryDirections private constructor() {
  private data class ActionGmGameOldFragmentToDataGameRoomFragment(
    val datType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmGameOldFragment_to_dataGameRoomFragment

    /**
     * A new Bundle is built on every read, and the key "datType" has to match the argument name
     * the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        return result
      }
  }

  private data class ActionGmGameOldFragmentToDataFragment(
    val datType: String,
    val modFlag: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmGameOldFragment_to_dataFragment

    /**
     * Both strings go into one Bundle under separate keys; two instances with equal datType and
     * modFlag compare equal as data classes.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("datType", this.datType)
        result.putString("modFlag", this.modFlag)
        return result
      }
  }

  companion object {
    public fun actionGmGameOldFragmentToDataGameRoomFragment(datType: String): NavDirections =
        ActionGmGameOldFragmentToDataGameRoomFragment(datType)

    public fun actionGmGameOldFragmentToDataFragment(datType: String, modFlag: String): NavDirections
        = ActionGmGameOldFragmentToDataFragment(datType, modFlag)

    /**
     * These three actions take no arguments, so only the id is wrapped.
     */
    public fun actionPopOutOfGame(): NavDirections = ActionOnlyNavDirections(R.id.action_pop_out_of_game)

    public fun actionGlobalToNavRule(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_rule)

    public fun actionGlobalToNavSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_support)
  }
}
