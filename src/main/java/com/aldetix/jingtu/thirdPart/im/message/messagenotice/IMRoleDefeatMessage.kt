/*
 * Carries a role's state after a defeat: experience, potential, skill points, level, price and
 * attributes, with oldRolLevel and oldRolPrice holding the earlier values. Every field has a
 * default, so a no-argument instance can be built, and it is Serializable.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

/*
* 角色战败通知消息
*/
data class IMRoleDefeatMessage(
    var usrId: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var rolXp: Int = 0,
    var rolPotential: Int = 0,
    var rolSkillPoint: Int = 0,
    var rolLevel: Int = 0,
    var rolPrice: Int = 0,
    var attributeList: MutableList<RoleInfoResp.AttrResp> = mutableListOf(),
    var oldRolLevel: Int = 0,
    var oldRolPrice: Int = 0
) : IMMessage(),Serializable {
    /**
     * Fixed to MessageNotice, the same chat item type as IMUserChangeRoleInfoMessage.
     */
    override val chatItemType :ChatItemType = ChatItemType.MessageNotice
}
