/*
 * Click handler that navigates the owning fragment from the mine screen to the update userinfo
 * screen through the generated directions action.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

class UserinfoClickListener(
        private val fragment: UserMineFragment
) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View?) {
        val action = UserMineFragmentDirections.actionUsMineFragmentToUpdateUserinfoFragment()
        fragment.findNavController().navigate(action)
    }
}
