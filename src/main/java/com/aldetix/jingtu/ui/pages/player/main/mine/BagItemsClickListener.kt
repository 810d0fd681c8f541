/*
 * Click handler that navigates from the mine screen to the bag items screen using the generated
 * directions action.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldetix.jingtu.sys.aop.SingleClick

class BagItemsClickListener(
        private val fragment: UserMineFragment
) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View?) {
        val action = UserMineFragmentDirections.actionUsMineFragmentToUserBagItemsFragment()
        // findNavController requires the fragment to be hosted in a NavHost when the click
        // arrives, otherwise it throws.
        fragment.findNavController().navigate(action)
    }

}
