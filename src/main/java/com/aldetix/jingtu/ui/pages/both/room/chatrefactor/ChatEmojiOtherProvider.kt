/*
 * Emoji row sent by others: type 102, whose hundreds digit 1 picks the other-sender layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatEmojiOtherProvider : ChatEmojiProvider() {
    override val itemViewType: Int = 100 + 2

    override val layoutId: Int = getLayout(itemViewType)
}
