/*
 * Registers one provider per chat view type and lets each item's own type field pick which
 * provider binds it.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.aldetix.jingtu.ui.item.ChatItem

class ChatProviderMultiAdapter(data : MutableList<ChatItem>) : BaseProviderMultiAdapter<ChatItem>(data){
    init {
        // Types registered here are text 0/100/200, actions 300/301, images 1/101/201 and emoji
        // 2/102/202, plus the type of JingJingProvider.
        addItemProvider(ChatTextMyItemProvider())
        addItemProvider(ChatTextOtherItemProvider())
        addItemProvider(ChatTextGMItemProvider())
        addItemProvider(ChatActionItemProvider())
        addItemProvider(ChatOtherActionItemProvider())
        addItemProvider(ChatImageMyProvider())
        addItemProvider(ChatImageOtherProvider())
        addItemProvider(ChatImageGMProvider())
        addItemProvider(ChatEmojiMyProvider())
        addItemProvider(ChatEmojiOtherProvider())
        addItemProvider(ChatEmojiGMProvider())
        addItemProvider(JingJingProvider())
    }

    override fun getItemType(data: List<ChatItem>, position: Int): Int {
        // A type with no registered provider cannot be bound, so every item type must match one of
        // the providers above.
        return data[position].type
    }
}
