/*
 * Wraps the action from the my-story screen to the room story container as argument-free
 * NavDirections. The private constructor leaves the companion function as the only way to get it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class HomeStoryFragmentDirections private constructor() {
    companion object {
        fun actionMyStoryFragmentToRoomStoryContainerFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myStoryFragment_to_roomStoryContainerFragment2)
    }
}
