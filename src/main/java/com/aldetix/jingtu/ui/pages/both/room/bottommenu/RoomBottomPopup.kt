/*
 * Popup window, via razerdp's BasePopupWindow, whose only content is the popup_room_bottom layout,
 * adding no further behaviour.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

import android.content.Context
import android.view.View

import com.aldetix.jingtu.R

import razerdp.basepopup.BasePopupWindow

class RoomBottomPopup(context: Context) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_room_bottom)
    }
}
