/*
 * Packs an ItemModel into an IMSubmitItemMessage and serializes it with the shared Gson instance.
 * The JSON is then wrapped in a base message from CommonUnifiedMessageWrapper. The result is
 * tagged as an itemShow message with business type 202 and addressed privately to the room's GM.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.itemshow

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject

class SubmitItemMessageWrapper @Inject constructor(
    private val commonWrapper: CommonUnifiedMessageWrapper,
    private val local: GameInfoLocalStorage
) {

    fun getWrappedMessage(item: ItemModel): UnifiedMessage {

        // The sender id comes from SpUtil rather than from the item; the remaining fields are
        // copied from the item model.
        val itemMessage = IMSubmitItemMessage(
            usrId = SpUtil.getId(),
            rolItmId = item.rolItmId,
            applyType = item.applyType,
            itmName = item.name,
            itmDesc = item.desc,
            itmExplain = item.explain,
            itmPrice = item.price,
            itmType = item.typeId,
            itmName1st = item.type,
            itmType2nd = item.typeId,
            itmName2nd = item.type,
            itmType3rd = item.typeId,
            itmName3rd = item.type,
            itmBelong = item.itmBelong,
            itmWeight = item.weight,
            itmCount = item.count,
            itmMethod = item.methodId,
            itmRarity = item.rarityId,
            itmDurValue = item.durableValue,
            itmDurMax = item.durableMax,
            itmDurTemp = item.itmDurTemp,
            styName = item.styName,
            modFlag = item.modFlag,
            isMagic = item.isMagic,
            itmNumMagic = item.itmNumMagic,
            itmNameOfficial = item.nameOfficial,
            itmDescOfficial = item.descOfficial,
            rolId = item.rolId,
            csiId = item.csiId,
            csiName = item.csiName,
        )
        // The base builder sets sendType 0 and no targets, and both are overwritten here, so only
        // its sender header fields carry through.
        return commonWrapper.getCommonUnifiedMessage().apply {
            funType = "itemShow"
            busType = 202
            msgJson = GsonUtil.gson.toJson(itemMessage)
            sendType = 1
            // The single target is keyed by the room's gmId, unlike the fixed key 0 used in
            // CommonUnifiedMessageWrapper; this map replaces any earlier one.
            targetMap = mapOf(local.gameInfoModel.roomInfoModel.gmId to local.gameInfoModel.roomInfoModel.gmNickName)
        }
    }
}
