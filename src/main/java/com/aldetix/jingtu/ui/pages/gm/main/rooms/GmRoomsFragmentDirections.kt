/*
 * Builds the navigation action from the GM rooms screen to the create-room destination, carrying
 * one string argument. The class cannot be instantiated, so callers get the action only through
 * the companion factory.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmRoomsFragmentDirections private constructor() {
  private data class ActionGmRoomsFragmentToNavGmCreateRoom(
    val csiId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_gmRoomsFragment_to_nav_gm_create_room

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "csiId" is the same one that GmRoomsRoute.toCreateRoom passes directly in its
        // bundle.
        result.putString("csiId", this.csiId)
        return result
      }
  }

  companion object {
    fun actionGmRoomsFragmentToNavGmCreateRoom(csiId: String): NavDirections =
        ActionGmRoomsFragmentToNavGmCreateRoom(csiId)
  }
}
