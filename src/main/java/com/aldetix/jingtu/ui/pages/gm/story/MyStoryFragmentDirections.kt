/*
 * Typed navigation actions for leaving the story list.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class MyStoryFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, without openType.
     */
    fun actionMyStoryFragmentToAllStoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myStoryFragment_to_allStoryFragment)

    /**
     * Carries only the action id, without story name, id or intoType.
     */
    fun actionMyStoryFragmentToRoomStoryContainerFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myStoryFragment_to_roomStoryContainerFragment2)
  }
}
