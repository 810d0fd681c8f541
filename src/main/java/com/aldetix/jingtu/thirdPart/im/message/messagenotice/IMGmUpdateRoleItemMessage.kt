/*
 * Carries only the usrId of a GM request to refresh a role's items, and it defaults to empty.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

// gm 要求更新角色物品
data class IMGmUpdateRoleItemMessage(
    var usrId: String = "",
):IMMessage(), Serializable {
    /**
     * A constant MessageNotice type, left out of the generated equals and copy.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice
}
