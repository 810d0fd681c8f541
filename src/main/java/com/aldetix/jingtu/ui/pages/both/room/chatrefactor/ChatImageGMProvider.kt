/*
 * Image row sent by the GM: type 201, whose hundreds digit 2 picks the GM layout.
 */
package com.aldetix.jingtu.ui.pages.both.room.chatrefactor

class ChatImageGMProvider : ChatImageProvider() {
    override val itemViewType: Int = 200 + 1

    override val layoutId: Int = getLayout(itemViewType)
}
