package com.aldetix.jingtu.ui.pages.player.main.mine

import android.view.View
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.sys.aop.SingleClick
import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardFragment
import com.aldetix.jingtu.utils.DateUtils

/**
 * Keeps the fragment so the click can reach its parent fragment manager.
 */
class CardClickListener(val fragment: UserMineFragment) : View.OnClickListener {
    @SingleClick
    override fun onClick(v: View?) {
        val timeNow = DateUtils.getCurrentDateYYYYMMDD()
        // The card page only opens from this date on (yyyyMMdd strings compare in date order)
        if (timeNow < "20240627") {
            showToast("敬请期待！")
        } else {
            // The card dialog goes on the parent's manager, so whatever hosts this page owns it.
            UserCardFragment.getInstance().show(fragment.parentFragmentManager)
        }
    }
}
