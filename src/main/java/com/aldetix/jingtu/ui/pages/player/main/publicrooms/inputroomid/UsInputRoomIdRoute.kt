/*
 * Moves the user on from the room-ID input screen by driving the navigation controller of the
 * fragment it wraps. The three room-info routes navigate with the room info and pop
 * usInputRoomIdFragment inclusively, so going back from the next screen skips the input screen.
 * toUsRoomActivity uses the activity's main nav host instead, and back simply navigates up.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

/**
 * The fragment must be hosted in a NavHost, because findNavController on it throws otherwise.
 */
class UsInputRoomIdRoute(private val fragment: Fragment) : BasePageRoute(){
    /**
     * If the fragment is detached, activity is null and the call does nothing.
     */
    fun toUsRoomActivity(){
        val directions = MainFragmentDirections.actionMainFragmentToGameActivity()
        // The game activity is reached through the activity's main nav host
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)
            ?.navigate(directions)
    }

    fun toEnterRoomFragment(roomInfo: RoomInfoResp){
        val action = UsInputRoomIdFragmentDirections
            .actionInputRoomIdFragmentToNavUsEnterRoom(roomInfo)
        fragment.findNavController().navigate(action,navOptions {
            // With inclusive set, the input screen itself is removed as well; for example, a stack
            // of main then input-ID becomes main then enter-room.
            popUpTo(R.id.usInputRoomIdFragment){
                inclusive = true
            }
        })
    }

    fun toInputPasswordFragment(roomInfo: RoomInfoResp){
        val action = UsInputRoomIdFragmentDirections
            .actionInputRoomIdFragmentToInputRoomPasswordFragment2(roomInfo)
        fragment.findNavController().navigate(action,navOptions {
            popUpTo(R.id.usInputRoomIdFragment){
                inclusive = true
            }
        })
    }

    fun toInputUserKeyFragment(roomInfo: RoomInfoResp){
        val action = UsInputRoomIdFragmentDirections
            .actionInputRoomIdFragmentToInputUserKeyFragment(roomInfo)
        fragment.findNavController().navigate(action,navOptions {
            popUpTo(R.id.usInputRoomIdFragment){
                inclusive = true
            }
        })
    }

    /**
     * navigateUp reports whether it moved, but that result is ignored here.
     */
    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
