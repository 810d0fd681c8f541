/*
 * Builds the navigation request for the action from this screen to the create-room graph. The
 * companion's factory wraps csiId into a NavDirections that carries the action id and an argument
 * bundle.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class StoryOutRoomContainerFragmentDirections private constructor() {
  private data class ActionRoomStoryContainerFragment2ToNavGmCreateRoom(
    public val csiId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_roomStoryContainerFragment2_to_nav_gm_create_room

    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("csiId", this.csiId)
        return result
      }
  }

  public companion object {
    public fun actionRoomStoryContainerFragment2ToNavGmCreateRoom(csiId: String): NavDirections =
        ActionRoomStoryContainerFragment2ToNavGmCreateRoom(csiId)
  }
}
