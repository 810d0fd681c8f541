/*
 * Emoji row sent by the GM: type 202, whose hundreds digit 2 picks the GM layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatEmojiGMProvider : ChatEmojiProvider() {
    override val itemViewType: Int = 200 + 2

    override val layoutId: Int = getLayout(itemViewType)
}
