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
        // Tags are pipe-separated, so "a|b" gives [a, b]. An empty itmTag splits to [""], which
        // the remove call empties.
        val tags = resp.itmTag.split("|").toMutableList()
        tags.remove("")
        // An empty description or tip shows a placeholder. Type or rarity codes missing from the
        // GameInfoData tables fall back to generic labels. An empty itmRarity becomes 1; any other
        // value must parse as an integer. openStore is true only when isShop is 0.
        return ItemModel(
            itemName = resp.itmName,
            itemDesc = resp.itmDesc.ifEmpty { "无故事" },
            itemTip = resp.itmExplain.ifEmpty { "-" },
            itemTypeName = GameInfoData.ITEM_TYPE[resp.itmType] ?: "种类",
            itemQualityName = GameInfoData.RARITY_TYPE[resp.itmRarity] ?: "品质",
            itemRarity = if (StringUtils.isEmpty(resp.itmRarity)) 1 else resp.itmRarity.toInt(),
            itemUseType = when (resp.itmMethod) {
                // Unknown itmMethod values fall back to Consumables, the same as 0.
                0 -> ItemModel.ItemUseType.Consumables
                1 -> ItemModel.ItemUseType.Durables
                2 -> ItemModel.ItemUseType.Keepsake
                else -> ItemModel.ItemUseType.Consumables
            },
            itemCount = resp.itmCount,
            itemWeight = resp.itmWeight,
            itemBuyPrice = resp.itmPrice,
            itemCurDurable = resp.itmDurValue,
            itemMaxDurable = resp.itmDurMax,
            itmFixPrice = resp.itmFixPrice,
            itmId = resp.itmId,
            gmItmId = resp.gmItmId,
            rolItmId = resp.rolItmId,
            romItmId = resp.romItmId,
            shpItmId = resp.shpItmId,
            usrItmId = resp.usrItmId,
            bagId = resp.bagId,
            itmBelong = resp.itmBelong,
            belongToMe = resp.isBelong,
            itmType = resp.itmType,
            itmMethod = resp.itmMethod,
            itmRarity = resp.itmRarity,
            itemAuditState = ItemAuditState.getItemAuditState(resp.itmStt),
            itmUnlockGmItmId = resp.itmUnlockGmId,
            gmNickName = resp.gmNickName ?: "",
            usrNickName = resp.usrNickName,
            usrHead = resp.usrHead,
            gmHead = resp.gmHead,
            itmDescSecret = resp.itmDescSecret,
            tagLabels = tags,
            openStore = (resp.isShop == 0),
            itemBackNum = resp.itmDurTemp,
            modFlag = resp.modFlag,
            styName = resp.styName,
            officialCheck = resp.officialCheck,
            officialRefuseReason = resp.officialRefuseReason,
            isMagic = resp.isMagic,
            isTrade = resp.isTrade,
            magicNum = resp.itmNumMagic,
            itemNameOfficial = resp.itmNameOfficial,
            itemDescOfficial = resp.itmDescOfficial,
            itemNameMagic = resp.itmNameMagic,
            itemDescMagic = resp.itmDescMagic,
            csiId = resp.csiId,
            csiName = resp.csiName,
            timeStamp = resp.timeStamp,
            itmSort = resp.itmSort,
            itmLevel = resp.itmLevel,
            gubId = resp.gubId,
            dbiId = resp.dbiId,
            itemUrl = resp.itmUrl,
        )
    }
}
