/*
 * Wraps a TraitModel as an IMSubmitTraitMessage, serializes it to JSON, and places it in an
 * itemShow message of business type 203 sent privately to the room's GM.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.itemshow

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitTraitMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

class SubmitTraitMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper,
    private val local: GameInfoLocalStorage
) {
    fun getWrappedMessage(trait: TraitModel): UnifiedMessage {
        // The trait's id, name and description fill rolBscId, bscName and bscValue. bscType is
        // fixed at 04 for every trait, and bscStt carries the remote audit value.
        return IMSubmitTraitMessage(
            usrId = SpUtil.getId(),
            rolBscId = trait.rolTraitId,
            bscName = trait.name,
            bscValue = trait.desc,
            bscType = "04",
            bscStt = trait.auditState.skillTraitRemoteValue
        ).run {
            commonWrapper.getCommonUnifiedMessage().apply {
                funType = "itemShow"
                busType = 203
                // this@run is the trait payload, not the message being built.
                msgJson = GsonUtil.gson.toJson(this@run)
                sendType = 1
                targetMap = mapOf(local.gameInfoModel.roomInfoModel.gmId to local.gameInfoModel.roomInfoModel.gmNickName)
            }
        }
    }
}
