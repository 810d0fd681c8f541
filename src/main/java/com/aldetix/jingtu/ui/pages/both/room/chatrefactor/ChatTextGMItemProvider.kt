/*
 * Text row sent by the GM: type 200 picks the GM layout, and the text is restyled.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.graphics.Color
import android.widget.TextView
import com.aldetix.jingtu.R

class ChatTextGMItemProvider : ChatTextItemProvider() {
    override val itemViewType: Int = 200 + 0

    override val layoutId: Int = getLayout(itemViewType)
    /**
     * Runs after the text is set and gives the GM bubble its own background and dark grey text.
     */
    override fun updateView(tv: TextView) {
        tv.background = context.getDrawable(R.drawable.backbround_gmchat)
        tv.setTextColor(Color.parseColor("#333333"))
    }
}
