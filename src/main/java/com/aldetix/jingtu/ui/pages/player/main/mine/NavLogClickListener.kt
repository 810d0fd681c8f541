/*
 * Navigates from UserMineFragment to its log page through the fragment's NavController; the
 * clicked view is ignored.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

/**
 * desc   : 跳转日志页
 */
internal class NavLogClickListener(private val fragment: UserMineFragment) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View?) {
        val action = UserMineFragmentDirections.actionUsMineFragmentToUserMineLogFragment()
        fragment.findNavController().navigate(action)
    }
}
