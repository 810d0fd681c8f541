/*
 * Converts one item response into an item model. It fills empty text with placeholder strings,
 * looks up display names for type and rarity in GameInfoData tables, turns the method code into a
 * use type and splits the tag string into a label list. Most other fields are copied straight
 * across.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.blankj.utilcode.util.StringUtils
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import javax.inject.Inject

class ItemInfo2ModelMapper @Inject constructor() :
    Mapper<ItemResp, ItemModel> {
    override fun map(input: ItemResp): ItemModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: ItemResp): ItemModel {
        // The tag string is split on the pipe character, and remove drops the first empty entry.
        // An empty itmTag therefore yields an empty list, and "a|b" yields a and b.
        val tags = resp.itmTag.split("|").toMutableList()
        tags.remove("")
        // Unknown type or rarity codes fall back to fixed placeholder names. itmRarity becomes 1
        // when empty and is otherwise parsed with toInt, which throws for non-numeric text.
        // isSellable is true only when isShop is 0, and a null gmNickName becomes empty.
        return ItemModel(
            name = resp.itmName,
            desc = resp.itmDesc.ifEmpty { "无故事" },
            explain = resp.itmExplain.ifEmpty { "-" },
            type = GameInfoData.ITEM_TYPE[resp.itmType] ?: "种类",
            rarity = GameInfoData.RARITY_TYPE[resp.itmRarity] ?: "品质",
            itmRarity = if (StringUtils.isEmpty(resp.itmRarity)) 1 else resp.itmRarity.toInt(),
            useType = when (resp.itmMethod) {
                // Codes 0, 1 and 2 pick the three use types, and any other code falls back to
                // Consumables, the same as 0. The raw code is also kept in methodId.
                0 -> ItemModel.ItemUseType.Consumables
                1 -> ItemModel.ItemUseType.Durables
                2 -> ItemModel.ItemUseType.Keepsake
                else -> ItemModel.ItemUseType.Consumables
            },
            count = resp.itmCount,
            weight = resp.itmWeight,
            price = resp.itmPrice,
            durableValue = resp.itmDurValue,
            durableMax = resp.itmDurMax,
            fixPrice = resp.itmFixPrice,
            itmId = resp.itmId,
            gmItmId = resp.gmItmId,
            rolItmId = resp.rolItmId,
            romItmId = resp.romItmId,
            shpItmId = resp.shpItmId,
            usrItmId = resp.usrItmId,
            bagId = resp.bagId,
            itmBelong = resp.itmBelong,
            isBelong = resp.isBelong,
            typeId = resp.itmType,
            methodId = resp.itmMethod,
            rarityId = resp.itmRarity,
            auditState = ItemAuditState.getItemAuditState(resp.itmStt),
            unlockGmId = resp.itmUnlockGmId,
            gmNickName = resp.gmNickName ?: "",
            usrNickName = resp.usrNickName,
            usrHead = resp.usrHead,
            gmHead = resp.gmHead,
            secret = resp.itmDescSecret,
            labels = tags,
            isSellable = (resp.isShop == 0),
            itmDurTemp = resp.itmDurTemp,
            modFlag = resp.modFlag,
            styName = resp.styName,
            officialCheck = resp.officialCheck,
            officialRefuseReason = resp.officialRefuseReason,
            isMagic = resp.isMagic,
            isTrade = resp.isTrade,
            itmNumMagic = resp.itmNumMagic,
            nameOfficial = resp.itmNameOfficial,
            descOfficial = resp.itmDescOfficial,
            nameMagic = resp.itmNameMagic,
            descMagic = resp.itmDescMagic,
            csiId = resp.csiId,
            csiName = resp.csiName,
            timeStamp = resp.timeStamp,
            itmSort = resp.itmSort,
            itmLevel = resp.itmLevel,
            gubId = resp.gubId,
            dbiId = resp.dbiId,
            itmUrl = resp.itmUrl,
        )
    }
}
