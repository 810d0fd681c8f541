/*
 * Wraps a fragment to navigate from the rooms page, either forward to the game entry screen
 * through the main nav host or back up one level.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UsRoomsRoute(private val fragment: Fragment) : BasePageRoute() {

   fun toUsRoomActivity(){
      val directions = NavMainDirections.actionGlobalGameEntryFragment()
      // Does nothing when the fragment has no activity attached.
      fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(directions)
   }


  override fun back() {
    fragment.findNavController().navigateUp()
  }
}
