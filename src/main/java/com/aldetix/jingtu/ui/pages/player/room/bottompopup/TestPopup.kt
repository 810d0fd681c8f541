/*
 * Shows a popup window whose content view is inflated from the fragment_room_edit_attr layout by
 * the popup library's createPopupById.
 */
package com.aldetix.jingtu.ui.pages.player.room.bottompopup

import android.content.Context
import android.view.View

import com.aldetix.jingtu.R

import razerdp.basepopup.BasePopupWindow

class TestPopup(context: Context) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.fragment_room_edit_attr)
    }
}
