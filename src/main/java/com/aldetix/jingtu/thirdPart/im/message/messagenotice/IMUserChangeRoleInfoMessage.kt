/*
 * Carries a user's switch to another role: user and role ids, name, three head values and gupId.
 * Every field defaults to an empty string, and the class is Serializable.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

//切换角色信息
data class IMUserChangeRoleInfoMessage(
    var usrId: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var rolHead: String = "",
    var rolHeadId: String = "",
    var rolHeadAi: String = "",
    var gupId: String = ""
) : IMMessage(),Serializable {
    /**
     * Shares the MessageNotice chat item type with IMRoleDefeatMessage.
     */
    override val chatItemType :ChatItemType = ChatItemType.MessageNotice
}
