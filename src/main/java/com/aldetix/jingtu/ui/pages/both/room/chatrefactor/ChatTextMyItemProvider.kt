/*
 * Chat text provider for view type 0 whose updateView sets the backbround_ichat drawable as the
 * text bubble background.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.widget.TextView

import com.aldetix.jingtu.R

class ChatTextMyItemProvider:ChatTextItemProvider() {
    override val itemViewType: Int = 0
    override val layoutId: Int =getLayout(itemViewType)
    override fun updateView(tv: TextView) {
        tv.background =  context.getDrawable(R.drawable.backbround_ichat)
    }
}
