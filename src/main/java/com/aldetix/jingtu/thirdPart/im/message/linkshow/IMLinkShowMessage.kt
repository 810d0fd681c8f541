/*
 * Models a clickable chat message as an ordered list of Href pieces, each pairing user-visible
 * text with a HrefInfo that carries a display type, display text and an arbitrary payload.
 */
package com.aldetix.jingtu.thirdPart.im.message.linkshow

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

import java.io.Serializable

/**
 * 点击跳转
 *
 * 消息由若干 [Href] 片段组成：
 *          showType 表示片段的展示类型
 *          showText 用来展示
 *          showObj 携带片段附带的任意内容
 */
data class IMLinkShowMessage(
    val msgList: List<Href> = mutableListOf(),
): IMMessage() , Serializable {

    override val chatItemType: ChatItemType = ChatItemType.LinkShowText

    // 消息中的一个片段
    data class Href(
        val msgName:String = "",   //  外观展示，用户看见的内容
        val msgInfo: HrefInfo = HrefInfo() // 用于包含各种信息的承载
    ):Serializable{
        /**
         * showObj is typed Any, so serializing the message works only when the stored object is
         * Serializable, and the default Any() instance is not.
         */
        data class HrefInfo(
            val showType: Int = 0,
            val showText: String = "",
            val showObj: Any = Any()
        ):Serializable
    }

}
