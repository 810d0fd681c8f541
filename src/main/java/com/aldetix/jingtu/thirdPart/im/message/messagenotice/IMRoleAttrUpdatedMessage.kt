/*
 * Carries a role's updated attributes as a list of RoleInfoResp.AttrResp, together with usrId and
 * rolId. An instance built without a list gets its own new mutable list.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

// 角色属性更新
data class IMRoleAttrUpdatedMessage(
    var usrId: String = "",
    var rolId: String = "", // 角色id

    var attrList: MutableList<RoleInfoResp.AttrResp> = mutableListOf()
):IMMessage(), Serializable {
    /**
     * Set in the body, so equals ignores it. Every instance, copies included, reports
     * MessageNotice.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice
}
