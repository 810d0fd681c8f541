package com.aldetix.jingtu.ui.pages.both

import android.view.View

import com.aldetix.jingtu.di.scope.SingleClick

class InitClickListener(val activity: RoomActivity) : View.OnClickListener {

    @SingleClick
    override fun onClick(v: View) {
        activity.roomPagesVM.hideBottomMenu()
        // Opens the popup 16 ms later, about one frame, after the bottom menu is told to hide.
        v.postDelayed(ShowHouseSettingRunnable(this), 16)
    }
}
