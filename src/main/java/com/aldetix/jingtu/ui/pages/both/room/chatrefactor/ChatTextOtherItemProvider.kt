/*
 * Chat text provider for view type 100; updateView gives the bubble the backbround_otherchat
 * drawable and a fixed dark grey #333333 text colour.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.graphics.Color
import android.widget.TextView

import com.aldetix.jingtu.R

class ChatTextOtherItemProvider:ChatTextItemProvider() {
    override val itemViewType: Int = 100
    override val layoutId: Int =getLayout(itemViewType)
    override fun updateView(tv: TextView) {
        tv.background =  context.getDrawable(R.drawable.backbround_otherchat)
        tv.setTextColor(Color.parseColor("#333333"))
    }
}
