/*
 * Click handler that reads the stored user info, shows an online shop dialog built from its
 * msiName, and attaches a ShopConfirmAction as its confirm listener.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.utils.SpUtil

class ShopClickListener(
        private val fragment: UserMineFragment
) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View?) {
        val userInfoModel = SpUtil.getUserInfoModel()

        // If the stored model or msiName is null, toString yields the text "null", which is passed
        // to the dialog.
        val suDialog = UserOnlineShopDialog.getInstance(userInfoModel?.msiName.toString())
        val action = ShopConfirmAction()
        suDialog.setConfirmListener(action)


        // The child fragment manager hosts the dialog under this fragment.
        val activity = fragment.childFragmentManager
        suDialog.show(activity)
    }
}
