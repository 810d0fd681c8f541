/*
 * Carries a submitted skill's details as an IM message. Its fixed chat item type tells the chat
 * list to show it as a skill submission, and two marked fields hold local display state.
 */
package com.aldetix.jingtu.thirdPart.im.message.itemshow

import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

data class IMSubmitSkillMessage(
    var usrId: String = "",//玩家id

    var rolSkoId : String = "",//技能id

    var skoName : String = "",//技能名称

    var skoDesc : String = "",//技能描述

    var skoType : String = "",//技能类型

    var skoTypeName : String = "",//技能类型名称

    var skoStt : Int = 0,//类别

    var skoLevel : Int = 0,//技能等级

    var skoExplain : String = "",//技能对于自己的解释

    var skoSecret : String = "",//技能

    var isStudy : Int = 0,//是否是自学

    var skoClass : Int = 0,//技能分类

    var skoItem : String = "",//道具id

    var skoItemNum : Int = 0,//道具数量

    var skoLastId : String = "",//上一个技能的id

    var skoLastNum : Int = 0,//是否从上一个技能跃迁过来

    override var modFlag: String = "",//乐观模式id

    /**
     * 临时属性
     * */
    @Transient
    var auditState: SkillTraitAuditState = SkillTraitAuditState.Checking,

    @Transient
    var gmNickName: String = "",

) : IMMessage(),Serializable{
    /**
     * The getter returns a constant, SubmitSkill, for every instance, whatever its fields hold.
     */
    override val chatItemType: ChatItemType
       get() = ChatItemType.SubmitSkill
}
