/*
 * Navigation helper tied to one fragment, giving callers named moves: to the game activity, to the
 * confirm-info screen carrying a CustomServerResp, and back.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.ui.pages.both.main.MainFragmentDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmCustomServerIdRoute(private val fragment: Fragment): BasePageRoute() {

    /**
     * 跳转到房间页面
     */
    fun toUsRoomActivity() {
        // 游戏页面
        val action = MainFragmentDirections.actionMainFragmentToGameActivity()
        // Uses the activity's main nav host, not this fragment's own controller, because the
        // action comes from MainFragmentDirections; with no attached activity the safe calls make
        // this do nothing.
        val host = fragment.activity?.findNavController(R.id.fragment_nav_host_main)
        host?.navigate(action)
    }

    /**
     * 跳转到自建房信息确认页面
     */
    fun toShowCustomInfoFragment(customInfo: CustomServerResp) {
        val action = GmCustomServerIdFragmentDirections.actionGmCustomServerIdToConfirmCustomServerInfo(customInfo)
        // Uses the controller holding this fragment, so the move starts from the key-entry
        // destination.
        fragment.findNavController().navigate(action)
    }

    override fun back() {
        // Pops the same controller, matching the dialog's close button.
        fragment.findNavController().navigateUp()
    }
}
