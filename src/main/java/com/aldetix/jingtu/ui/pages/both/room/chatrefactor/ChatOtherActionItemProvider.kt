/*
 * Renders action rows of view type 301 in a layout separate from the type-300 action layout,
 * showing only the item's text.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.item.ChatItem
import com.aldetix.jingtu.ui.item.ChatTextItem

class ChatOtherActionItemProvider : BaseItemProvider<ChatItem>() {
    override val itemViewType: Int = 301
    override val layoutId: Int = R.layout.view_item_chat_other_action
    override fun convert(helper: BaseViewHolder, data: ChatItem) {
        // The item must be a ChatTextItem, and LinkMovementMethod below makes its link spans
        // tappable.
        val item = data as ChatTextItem
        val tv = helper.getView<TextView>(R.id.tv_action)
        tv.text = item.text
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
