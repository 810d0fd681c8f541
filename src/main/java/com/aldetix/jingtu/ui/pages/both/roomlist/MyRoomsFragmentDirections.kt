/*
 * Supplies NavDirections for the action from this screen to room creation, carrying no arguments.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

class MyRoomsFragmentDirections private constructor() {
    companion object {
        fun actionMyRoomsFragmentToNavCreateRoom(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myRoomsFragment_to_nav_create_room)
    }
}
