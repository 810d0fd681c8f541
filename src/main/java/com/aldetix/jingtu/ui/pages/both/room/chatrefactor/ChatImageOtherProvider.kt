/*
 * Image row sent by others: type 101, whose hundreds digit 1 picks the other-sender layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatImageOtherProvider : ChatImageProvider() {
    override val itemViewType: Int = 100 + 1

    override val layoutId: Int = getLayout(itemViewType)
}
