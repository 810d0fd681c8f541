/*
 * Builds argument-free NavDirections for the action from this story list to the story screen.
 */
package com.aldetix.jingtu.ui.pages.gm.story

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class AllStoryFragmentDirections private constructor() {

    companion object {
        fun actionStoryAllStoryToStory(): NavDirections = ActionOnlyNavDirections(R.id.action_story_allStory_to_story)

    }
}
