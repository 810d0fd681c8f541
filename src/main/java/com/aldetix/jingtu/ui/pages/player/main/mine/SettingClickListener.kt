/*
 * On click, follows the UserMineFragment-to-user-setting action through the fragment's
 * NavController; findNavController throws if no NavController hosts the fragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

class SettingClickListener(val fragment: UserMineFragment):View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        fragment.findNavController().navigate(UserMineFragmentDirections.actionUsMineFragmentToUserSetting())
    }
}
