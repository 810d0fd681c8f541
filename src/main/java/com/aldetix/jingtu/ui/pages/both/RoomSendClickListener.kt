package com.aldetix.jingtu.ui.pages.both

import android.view.View
import com.aldetix.jingtu.di.scope.SingleClick

class RoomSendClickListener(private val activity: RoomActivity): View.OnClickListener {
    /**
     * SingleClick(1000) guards sendText against rapid repeated taps.
     */
    @SingleClick(1000)
    override fun onClick(v: View?) {
        activity.sendText()
    }
}
