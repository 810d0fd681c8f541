package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

internal class NoticeClickListener(private val fragment: UsHomeFragment) : View.OnClickListener {
    // Repeated fast clicks are filtered out by SingleClickAspect.
    @SingleClick
    override fun onClick(v: View) {
        // Opens notices directly, with no dialog to dismiss beforehand.
        fragment.toNoticeFragment()
    }
}
