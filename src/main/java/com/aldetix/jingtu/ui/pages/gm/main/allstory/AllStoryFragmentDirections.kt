/*
 * Exposes one navigation action, from the all-story screen to the story screen, which passes no
 * arguments and carries only its action id.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class AllStoryFragmentDirections private constructor() {
    companion object {
        fun actionCreateroomAllStoryToStory(): NavDirections = ActionOnlyNavDirections(R.id.action_createroom_allStory_to_story)
    }
}
