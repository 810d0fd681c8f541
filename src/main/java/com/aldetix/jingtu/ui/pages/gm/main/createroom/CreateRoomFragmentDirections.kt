/*
 * Builds the navigation action from create-room to all-story. It carries openType in a Bundle
 * under the key that AllStoryFragmentArgs.fromBundle reads.
 */
package com.aldetix.jingtu.ui.pages.gm.main.createroom

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class CreateRoomFragmentDirections private constructor() {
    private data class ActionCreateRoomToAllStory(val openType: Int) : NavDirections {
        override val actionId: Int = R.id.action_createRoom_to_allStory

        /**
         * A new Bundle is built on every access of arguments.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("openType", this.openType)
            return result
        }
    }

    companion object {
        fun actionCreateRoomToAllStory(openType: Int): NavDirections =
            ActionCreateRoomToAllStory(openType)
    }
}
