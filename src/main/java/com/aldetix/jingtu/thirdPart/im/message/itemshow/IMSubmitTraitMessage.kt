/*
 * Carries a chat message for a trait submitted for audit, with the submitter and role ids, the
 * trait's name, value and type, and a numeric audit status. auditState and gmNickName are
 * local-only fields that Java serialization skips because they are marked @Transient.
 */
package com.aldetix.jingtu.thirdPart.im.message.itemshow

import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

import java.io.Serializable

/**
 * 提交特性审核版本
 */
data class IMSubmitTraitMessage(
    var usrId: String = "", // 提交该特性的usrid
    var rolBscId: String = "", // 用户的角色 id
    var bscName: String = "", // 基本特性的标题栏
    var bscValue: String = "", // 基本特性的内容
    var bscType: String = "", // 基本特性的类型
    var bscStt: Int = 0, // 审核状态

    // ** 本地变量不做持久化存储
    @Transient
    var auditState: SkillTraitAuditState = SkillTraitAuditState.Checking,

    @Transient
    var gmNickName:String = ""
): IMMessage() , Serializable {

    /**
     * This is declared in the class body rather than the constructor, so it has the same value for
     * every instance and data-class equals, hashCode and copy ignore it.
     */
    override val chatItemType: ChatItemType = ChatItemType.SubmitTrait

}
