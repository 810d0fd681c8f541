package com.aldetix.jingtu.ui.pages.both

import android.view.View

import com.aldetix.jingtu.common.component.SimpleXConfirmFragment

class RestNotifyClickListener(val activity: RoomActivity) : View.OnClickListener {

    /**
     * Asks the user to confirm opening the game; only confirming updates the room state.
     */
    override fun onClick(v: View?) {
        SimpleXConfirmFragment.getInstance().apply {
            this.setContent("确认开团吗?")
            this.setConfrimListener(UpdateRoomStateOnConfirm(this@RestNotifyClickListener))
            this.show(this@RestNotifyClickListener.activity.supportFragmentManager, "open_game")
        }
    }
}
