package com.aldetix.jingtu.data.repo.room

import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the whole local custom item list on success and the server error text on failure. The
 * local list changes only when the item is not sent to the pick area.
 */
internal suspend fun GmItemRepo.collectCreateItemByGm(
    collector: FlowCollector<DataResult<GmItemsModel>>,
    newItemModel: ItemModel,
    oldItemModel: ItemModel,
    conType: Int,
    isToPickArea: Boolean
) {

    // Unknown type or rarity ids fall back to placeholder labels instead of null.
    newItemModel.type = GameInfoData.ITEM_TYPE[newItemModel.typeId] ?: "种类"
    newItemModel.rarity = GameInfoData.RARITY_TYPE[newItemModel.rarityId] ?: "品质"
    // Any methodId outside 0..2 is treated as Consumables.
    newItemModel.useType = when (newItemModel.methodId) {
        0 -> ItemModel.ItemUseType.Consumables
        1 -> ItemModel.ItemUseType.Durables
        2 -> ItemModel.ItemUseType.Keepsake
        else -> ItemModel.ItemUseType.Consumables
    }
    newItemModel.auditState = ItemAuditState.Passed
    //（conType=0:创建道具,3:修改名字和描述）
    when (val response = createItemByGMRemote(oldItemModel, newItemModel, conType, isToPickArea)) {
        is NetworkResult.Success -> {

            val itemModel = response.value

            if (!isToPickArea) {
                if (conType == 0) {

                    newItemModel.gmItmId = itemModel.gmItmId
                    newItemModel.csiId = roomInfo.csiId
                    newItemModel.csiName = roomInfo.csiName
                    newItemModel.itmBelong = 2
                    /*新创建的道具放到队列头*/
                    local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)

                } else {
                    // Other non-zero conType values still replace the old entry, moving it to the
                    // head, without copying the pending name and description.
                    if (conType == 3) {

                        newItemModel.name = newItemModel.nameMagic
                        newItemModel.desc = newItemModel.descMagic
                        newItemModel.csiId = roomInfo.csiId
                        newItemModel.csiName = roomInfo.csiName
                    }

                    //移除旧的道具
                    local.gmGameInfoModel.gmItemsModel.customItems.removeWhen { it.gmItmId == oldItemModel.gmItmId }
                    //放新的道具
                    local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)
                }
            }

            collector.emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
        }
        is NetworkResult.Failure -> {
            collector.emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }
}
