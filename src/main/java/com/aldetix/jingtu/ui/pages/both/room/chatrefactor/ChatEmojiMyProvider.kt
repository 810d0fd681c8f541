/*
 * Emoji row sent by the user: type 2, whose hundreds digit 0 picks the own-message layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatEmojiMyProvider : ChatEmojiProvider() {
    override val itemViewType: Int = 2

    override val layoutId: Int = getLayout(itemViewType)
}
