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
    fun getWrappedMessage(skill: SkillModel): UnifiedMessage {
        // skoStatus is always sent as -1, and the audit state is sent as its remote value.
        return IMSubmitSkillMessage(
            usrId = SpUtil.getId(),
            skoId = skill.rolSkoId,
            name = skill.name,
            content = skill.desc,
            skillTypeKey = skill.typeKey,
            skoTraitDitionId = skill.auditState.skillTraitRemoteValue,
            skoStatus = -1,
            skoExplain = skill.skoExplain,
            skoSecret = skill.skoSecret,
            skoIsLearn = skill.isStudy,
            skoClass = skill.skoClass,
            skilmmite = skill.skoItem,
            skoItemNum = skill.skoItemNum,
            skoLastId = skill.skoLastId,
            skoLastNum = skill.skoLastNum,
            modFlag = skill.modFlag
        ).run {
            commonWrapper.getCommonUnifiedMessage().apply {
                funType = "itemShow"
                busType = 204
                // this@run is needed because plain this here is the UnifiedMessage, which would
                // then be serialized instead of the skill message.
                msgJson = GsonUtil.gson.toJson(this@run)
                sendType = 1
                // The GM is keyed by gmId here, unlike the "0" key in CommonUnifiedMessageWrapper.
                targetMap = mapOf(local.gameInfoModel.roomInfoModel.gmId to local.gameInfoModel.roomInfoModel.gmNickName)
            }
        }
    }
}
