/*
 * Turns navigation requests from the public rooms screen into NavController calls. Each method
 * builds its destination with the generated directions and navigates from the wrapped fragment's
 * own controller, and back pops one level with navigateUp.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class PublicRoomsRoute(
    private val fragment: Fragment
) : BasePageRoute() {
    /**
     * Unlike the other routes, this one navigates on the activity-level host
     * fragment_nav_host_main with an action from MainFragmentDirections, and does nothing when the
     * fragment has no attached activity.
     */
    fun toUsRoomActivity() {
        MainFragmentDirections.actionMainFragmentToGameActivity().also {
            fragment.activity?.findNavController(R.id.fragment_nav_host_main).apply {
                this?.navigate(it)
            }
        }
    }

    fun toNavEnterRoom(roomInfo: RoomInfoResp) {
        PublicRoomsFragmentDirections.actionPublicRoomsFragmentToNavUsEnterRoom(roomInfo).also {
            fragment.findNavController().navigate(it)
        }
    }

    fun toInputPassword(roomInfo: RoomInfoResp) {
        PublicRoomsFragmentDirections.actionPublicRoomsFragmentToInputRoomPasswordFragment(roomInfo).also {
            fragment.findNavController().navigate(it)
        }
    }

    fun toInputUserKey(roomInfo: RoomInfoResp) {
        PublicRoomsFragmentDirections.actionPublicRoomsFragmentToInputUserKeyFragment("", roomInfo).also {
            fragment.findNavController().navigate(it)
        }
    }

    fun toInputRoomId() {
        PublicRoomsFragmentDirections.actionPublicRoomsFragmentToNavUsInputRoomid().also {
            fragment.findNavController().navigate(it)
        }
    }

    fun toGuide() {
        PublicRoomsFragmentDirections.actionPublicRoomsFragmentToGuidePublicRoomsFragment().also {
            fragment.findNavController().navigate(it)
        }
    }

    /**
     * navigateUp returns false when there is nothing to go up to; that result is ignored here.
     */
    override fun back() {
        fragment.findNavController().navigateUp()
    }
}
