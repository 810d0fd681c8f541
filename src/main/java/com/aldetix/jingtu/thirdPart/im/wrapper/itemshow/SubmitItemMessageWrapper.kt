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

    /**
     * Sends the item privately to the GM only. The target key is the room's gmId, not the "0" that
     * CommonUnifiedMessageWrapper uses for the GM.
     */
    fun getWrappedMessage(item: ItemModel): UnifiedMessage {

        val itemMessage = IMSubmitItemMessage(
            usrId = SpUtil.getId(),
            id = item.rolItmId,
            applyType = item.applyType,
            name = item.name,
            desc = item.desc,
            explain = item.explain,
            price = item.price,
            type1Id = item.typeId,
            type1 = item.type,
            type2Id = item.typeId,
            type2 = item.type,
            type3Id = item.typeId,
            type3 = item.type,
            belongs = item.itmBelong,
            weight = item.weight,
            count = item.count,
            methodId = item.methodId,
            rarityId = item.rarityId,
            durableValue = item.durableValue,
            durableMax = item.durableMax,
            temp_item = item.itmDurTemp,
            camouflage = item.styName,
            modFlag = item.modFlag,
            isMagic = item.isMagic,
            numberOfMagic = item.itmNumMagic,
            nameOfficial = item.nameOfficial,
            descOfficial = item.descOfficial,
            rolId = item.rolId,
            csiId = item.csiId,
            csiName = item.csiName,
        )
        // The base message is built first, then these fields replace its sendType and targetMap.
        // busType 202 marks items; traits use 203 and skills 204.
        return commonWrapper.getCommonUnifiedMessage().apply {
            funType = "itemShow"
            busType = 202
            // Gson serializes the values as read from item at this call.
            msgJson = GsonUtil.gson.toJson(itemMessage)
            sendType = 1
            targetMap = mapOf(local.gameInfoModel.roomInfoModel.gmId to local.gameInfoModel.roomInfoModel.gmNickName)
        }
    }
}
