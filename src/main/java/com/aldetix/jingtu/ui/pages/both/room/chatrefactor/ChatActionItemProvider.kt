/*
 * Renders action rows of view type 300 as one line of text in their own layout, without the shared
 * name and avatar header.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.item.ChatTextItem

class ChatActionItemProvider: BaseItemProvider<ChatItem>() {
     override val itemViewType: Int = 300

     override val layoutId: Int = R.layout.item_chat_action

     override fun convert(helper: BaseViewHolder, data: ChatItem) {
        // Only ChatTextItem data may carry this type, because any other item fails this cast.
        val item = data as ChatTextItem
        val tv = helper.getView<TextView>(R.id.tv_action)
        tv.text = item.text
        // Lets link spans in the text react to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

}
