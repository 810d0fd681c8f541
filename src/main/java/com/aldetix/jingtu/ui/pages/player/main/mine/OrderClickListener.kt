/*
 * Click handler that navigates the owning fragment from the mine screen to the user order screen.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

class OrderClickListener(
        private val fragment: UserMineFragment
) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View?) {
        val action = UserMineFragmentDirections.actionUsMineFragmentToUserOrderFragment()
        // The action carries no arguments, so every click opens the same screen.
        fragment.findNavController().navigate(action)
    }

}
