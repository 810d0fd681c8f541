/*
 * Turns a SkillModel into an IMSubmitSkillMessage and sends it as JSON inside an itemShow message
 * of business type 204. The message is addressed privately to the room's GM by gmId.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.itemshow

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitSkillMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

class SubmitSkillMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper,
    private val local: GameInfoLocalStorage
) {
    /**
     * The sender header comes from the common builder at call time, so the GM or player mode at
     * that moment decides the sender fields.
     */
    fun getWrappedMessage(skill: SkillModel): UnifiedMessage {
        // The audit state is sent as its remote value in skoStt.
        return IMSubmitSkillMessage(
            usrId = SpUtil.getId(),
            rolSkoId = skill.rolSkoId,
            skoName = skill.name,
            skoDesc = skill.desc,
            skoType = skill.typeKey,
            skoStt = skill.auditState.skillTraitRemoteValue,
            skoExplain = skill.skoExplain,
            skoSecret = skill.skoSecret,
            isStudy = skill.isStudy,
            skoClass = skill.skoClass,
            skoItem = skill.skoItem,
            skoItemNum = skill.skoItemNum,
            skoLastId = skill.skoLastId,
            skoLastNum = skill.skoLastNum,
            modFlag = skill.modFlag
        ).run {
            // Inside apply, this refers to the new UnifiedMessage, so the skill payload is reached
            // through the run label. Plain this would serialize the envelope itself.
            commonWrapper.getCommonUnifiedMessage().apply {
                funType = "itemShow"
                busType = 204
                msgJson = GsonUtil.gson.toJson(this@run)
                sendType = 1
                // This uses the same GM addressing as the item and trait submissions: one entry
                // keyed by the room's gmId, with the GM's nickname as the value.
                targetMap = mapOf(local.gameInfoModel.roomInfoModel.gmId to local.gameInfoModel.roomInfoModel.gmNickName)
            }
        }
    }
}
