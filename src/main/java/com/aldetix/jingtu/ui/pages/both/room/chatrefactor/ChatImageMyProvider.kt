/*
 * Image row sent by the user: type 1, whose hundreds digit 0 picks the own-message layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatImageMyProvider : ChatImageProvider() {
    override val itemViewType: Int = 1

    override val layoutId: Int = getLayout(itemViewType)
}
