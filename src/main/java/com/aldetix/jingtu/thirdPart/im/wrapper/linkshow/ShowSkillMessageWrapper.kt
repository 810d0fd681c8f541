/*
 * Builds a linkShow chat message for one skill. A single link entry named after the skill carries
 * its description. The entry also carries the skill rewritten as a SkillOneResp, round-tripped
 * through Gson into generic maps and lists. The caller's text becomes the message content.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.linkshow

import com.aldetix.jingtu.data.dto.response.SkillOneResp
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.linkshow.IMLinkShowMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import javax.inject.Inject

class ShowSkillMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper
) {
    fun getWrappedMessage(skill: SkillModel, chatContent: String): UnifiedMessage {
        val linkShowBusData = arrayListOf<IMLinkShowMessage.Href>()
        // Only the skill description is used as the link entry's text.
        var commonSkill = StringBuffer().append(skill.desc).toString()
        linkShowBusData.add(IMLinkShowMessage.Href(
            skill.name,
            IMLinkShowMessage.Href.HrefInfo(
                4, commonSkill, GsonUtil.gson.fromJson(GsonUtil.gson.toJson(
                    SkillOneResp(skill.rolSkoId,skill.skoId,skill.skoLevel,skill.typeKey,skill.typeName,skill.name,skill.desc,"",0,0,
                    if (skill.isLearned) 0 else 1,listOf(),skill.auditState.skillTraitRemoteValue,skill.unlockGmId,skill.unlockGmNickName,skill.skoExplain,
                    skill.skoSecret,skill.isStudy,skill.skoClass,skill.skoItem,skill.skoItemNum,skill.skoLastId,skill.skoLastNum,skill.modFlag
                )), Any::class.java
            ))
        )
        )
        return commonWrapper.getCommonUnifiedMessage().apply {
            funType = "linkShow"
            busType = 100
            msgJson = GsonUtil.gson.toJson(linkShowBusData)
            this.content = chatContent
        }
    }
}
