/*
 * Wraps a fragment's navigation controller for the enter-room pages. It can move on to role-mode
 * creation, leave enter room for the game entry page, or go back one step.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class EnterRoomRoute(private val fragment: Fragment) : BasePageRoute() {
    fun toCreateRoleMode(){
        val direction = EnterRoomFragmentDirections.actionRoomRoleFragmentToCreateRoleModeFragment()
        fragment.findNavController().navigate(direction)
    }

    /**
     * First pops out of enter room using the fragment's own controller, then sends the activity's
     * main host controller to game entry. If the fragment has no activity, the second step is
     * skipped.
     */
    fun toNavGame(){
        //弹出房间内的所有视图
        fragment.findNavController().navigate(EnterRoomFragmentDirections.actionPopOutOfEnterRoom())
        //跳转到游戏入口页面
        val direction = NavMainDirections.actionGlobalGameEntryFragment()
        fragment.activity?.let { act->
            act.findNavController(R.id.fragment_nav_host_main)?.let {
                it.navigate(direction)
            }
        }
    }

    override fun back() {
        // Back goes up one level in the fragment's navigation graph.
        fragment.findNavController().navigateUp()
    }
}
