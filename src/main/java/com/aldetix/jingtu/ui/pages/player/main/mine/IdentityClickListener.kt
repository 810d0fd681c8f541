/*
 * Click handler that passes the identity-update request to the fragment's appVM instead of
 * navigating directly.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

class IdentityClickListener(
        private val fragment: UserMineFragment
) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View?) {
        fragment.appVM.toUpdateIdentity()
    }

}
