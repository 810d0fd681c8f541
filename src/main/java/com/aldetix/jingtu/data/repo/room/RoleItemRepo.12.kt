package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RoleItemRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

        /***************************************登记或更改物品 开始***************************************/

    private suspend fun submitItemForAduitRemote(itemModel: ItemModel): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            // JSONObject(true) keeps keys in insertion order, so the body is sent in the order
            // they are put.
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 0)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.name)
                put("unlockStt", 1)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    private suspend fun submitFixedItemRemote(
        itemModel: ItemModel,
        newDurable: Int
    ): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 0)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.name)
                // These three submissions share one endpoint and differ only in unlockType,
                // unlockStt and the extra fields.
                put("unlockStt", 3)
                // The same newDurable value is sent under both keys.
                put("unlockNewValue", newDurable)
                put("itmDurValue", newDurable)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    private suspend fun submitMagicItemRemote(itemModel: ItemModel): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                // This request uses the magic name and description, not the item's plain name.
                put("unlockType", 3)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.nameMagic)
                put("unlockNewDesc", itemModel.descMagic)
                put("unlockStt", 4)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    /***************************************登记或更改物品 结束***************************************/

        /**
         * 返还查看
         */
        suspend fun returnMagicItem(
            itemModel: ItemModel,
            itemFrom: Int
        ): Flow<DataResult<ItemModel>> {
            // Because of the flowOn below, the remote call and the local lookup run on the IO
            // dispatcher. A result that is neither Success nor Failure emits nothing.
            return flow {
                val res = returnMagicItemRemote(itemModel)

                if (res is NetworkResult.Success) {
                    val itemResp = res.value
                    //顺利转换 遍历所有Items 查询后展示
                    val targetItem = if (itemFrom == 0) {
                        local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
                    } else {
                        local.roleItemsModel.storageItems.find { it.rolItmId == itemModel.rolItmId }
                    }
                    if (targetItem != null) {
                        // This edits the cached local item in place, so anything holding the same
                        // list sees the new magic, name, desc and labels.
                        targetItem.magic = 1
                        targetItem.name = itemResp.itemInfo.itmName
                        targetItem.desc = itemResp.itemInfo.itmDesc
                        val labelStr = itemResp.itemInfo.itmTag
                        // Only the first empty entry is removed. "a|b" gives [a, b], "" gives [],
                        // and "|a|" still keeps one trailing empty label.
                        val labels = labelStr.split("|").toMutableList().apply { remove("") }
                        targetItem.labels = labels
                    }
                    // If no local item matched, the !! throws and the flow ends with that
                    // exception instead of emitting.
                    emit(DataResult.Success(targetItem!!))
                }

                if (res is NetworkResult.Failure) {
                    val errMsg = res.errorMsg.errorMsg
                    emit(DataResult.Failure(errMsg))
                }
            }.flowOn(Dispatchers.IO)
        }

        /**
         * 返还查看
         */
        private suspend fun returnMagicItemRemote(itemModel: ItemModel): NetworkResult<CustomItemInfoResp> {
            return getNetworkResult {
                val jsonObj = JSONObject(true).apply {
                    put("usrId", spUtil.id)
                    put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                    put("romId", local.gameInfoModel.roomInfoModel.romId)
                    put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                    put("rolItmId", itemModel.rolItmId)
                }
                api.returnMagicItem(TrpgRequestBody.create(jsonObj))
            }
        }
    }
