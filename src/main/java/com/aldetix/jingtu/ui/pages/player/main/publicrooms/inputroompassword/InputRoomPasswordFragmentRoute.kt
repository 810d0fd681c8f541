/*
 * Routes a page to its next screens by calling the Navigation component with a room's info as the
 * argument. Most methods use the host fragment's own NavController, while toUsRoomActivity uses
 * the activity's main nav host.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroompassword

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class InputRoomPasswordFragmentRoute(private val fragment: Fragment) : BasePageRoute(){
    fun toUsRoomActivity() {
        val directions = NavMainDirections.actionGlobalGameEntryFragment()
        // The safe calls make this a no-op when the fragment is not attached to an activity.
        fragment.activity?.findNavController(R.id.fragment_nav_host_main)?.navigate(directions)
    }

    /**
     * 进入房间页面
     */
    fun toNavEnterRoom(roomInfo: RoomInfoResp, password: String, userKey: String) {
        // Arguments go in by string key, so the destination must read "roomInfo", "password" and
        // "userKey" under exactly these names.
        fragment.findNavController().navigate(
            R.id.nav_us_enter_room,
            bundleOf("roomInfo" to roomInfo, "password" to password, "userKey" to userKey)
        )
    }

    fun toInputUserKeyFragment(roomInfo: RoomInfoResp) {
        val directions =
            InputRoomUserKeyFragmentDirections.actionInputRoomUserKeyFragmentToInputUserKeyFragment(
                roomInfo
            )
        // Inclusive popUpTo also removes usInputRoomIdFragment itself, so going back skips the
        // whole room-entry flow.
        val options = navOptions { popUpTo(R.id.usInputRoomIdFragment) { inclusive = true } }
        fragment.findNavController().navigate(directions, options)
    }

    fun toEnterRoomFragment(roomInfo: RoomInfoResp) {
        val directions =
            InputRoomUserKeyFragmentDirections.actionInputRoomUserKeyFragmentToNavUsEnterRoom(
                roomInfo
            )
        val options = navOptions { popUpTo(R.id.usInputRoomIdFragment) { inclusive = true } }
        // The generated action belongs to InputRoomUserKeyFragment, so this only resolves while
        // that destination is current.
        fragment.findNavController().navigate(directions, options)
    }

    fun toInputPasswordFragment(roomInfo: RoomInfoResp) {
        val directions =
            InputRoomUserKeyFragmentDirections.actionInputRoomUserKeyFragmentToInputRoomPasswordFragment(
                roomInfo
            )
        // Only inputRoomUserKeyFragment2 and anything above it are popped here.
        val options = navOptions { popUpTo(R.id.inputRoomUserKeyFragment2) { inclusive = true } }
        fragment.findNavController().navigate(directions, options)
    }


    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
