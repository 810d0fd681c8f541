/*
 * Support chat message that always renders as the Support chat item type, with nickname 镜镜 and
 * FromOther as its default source.
 */
package com.aldetix.jingtu.thirdPart.im.message

import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

class JingJingSupportMessage : IMMessage() {
    override var msgId: Int = 0
    override var fromWho: FromWho = FromWho.FromOther
    override var nickName = "镜镜"
    override val chatItemType: ChatItemType =
        ChatItemType.Support
}
