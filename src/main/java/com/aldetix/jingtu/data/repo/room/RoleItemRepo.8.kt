package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RoleItemRepo @Inject constructor(private val local: GameInfoLocalStorage) : BaseRepo() {
    /**
     * 排序
     */
    suspend fun sortItem(itemModel: ItemModel, itemSort: Int) = flow<DataResult<ItemModel>> {
        val result = sortItemRemote(itemModel, itemSort, 1)
        if (result is NetworkResult.Success) {
            val localItem = local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
            // If no local item matches, the server change still stands and Success carries null.
            localItem?.itmSort = itemSort
            emit(DataResult.Success(localItem))
        }
        // Results that are neither Success nor Failure emit nothing.
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 修理
     */
    suspend fun fixItem(itemModel: ItemModel, toFixedValue: Int) = flow<DataResult<ItemModel>> {
        val result = fixItemRemote(itemModel, toFixedValue)
        if (result is NetworkResult.Success) {
            val localItem = local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
            localItem?.durableValue = toFixedValue
            // The money balance is replaced by the amount the server returns, not computed
            // locally.
            local.roleItemsModel.myMoneyAmount = result.value.rolPrice
            emit(DataResult.Success(localItem))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 拾取
     * @param itemModel 物品模型
     * @param dealCount 拾取数量
     */
    suspend fun pickItem(itemModel: ItemModel, dealCount: Int, dealType: Int) =
        flow<DataResult<ItemResp>> {
            val result = pickItemRemote(itemModel, dealCount, dealType)
            if (result is NetworkResult.Success) {
                val resp = result.value
                // Only type 0 with isHaveEnoughWeight == 0 touches the bag; any other case for
                // type 0 leaves local state alone but still emits the response.
                if (dealType == 0 && resp.isHaveEnoughWeight == 0) {
                    // Capacity grows by the item's weight times the picked count, e.g. weight 3
                    // and count 4 adds 12.
                    local.roleItemsModel.bagCapacityUsed += itemModel.weight * dealCount
                    var alreadyHaveItem = true
                    val roleId = resp.rolItmId
                    var localItem = local.roleItemsModel.bagItems.find { it.rolItmId == roleId }
                    if (localItem == null) {
                        alreadyHaveItem = false
                    } else {
                        // An existing stack is matched by the server's rolItmId, grows by the
                        // picked count and moves to the front of the list.
                        localItem.count += dealCount
                        local.roleItemsModel.bagItems.also { items ->
                            items.remove(localItem!!)
                            items.add(0, localItem!!)
                        }
                    }
                    if (!alreadyHaveItem) {
                        // A new entry is a copy of the picked model that takes the server's id,
                        // name, description and the current room, so the source model is not
                        // changed.
                        localItem = itemModel.copy()
                        localItem.run {
                            nameMagic = resp.itmNameMagic
                            descMagic = resp.itmDescMagic
                            rolItmId = roleId
                            bagId = local.roleItemsModel.bagId
                            count = dealCount
                            auditState = ItemAuditState.Passed
                            csiId = roomInfoModel.csiId
                            csiName = roomInfoModel.csiName
                        }
                        local.roleItemsModel.bagItems.add(0, localItem)
                    }
                } else if (dealType == 1) {
                    // Type 1 adds to storage the same way but does not change bag capacity.
                    var alreadyHaveItem = true
                    val roleItemId = resp.rolItmId
                    var localItem =
                        local.roleItemsModel.storageItems.find { it.rolItmId == roleItemId }
                    if (localItem == null) {
                        alreadyHaveItem = false
                    } else {
                        localItem.count += dealCount
                        local.roleItemsModel.storageItems.also { items ->
                            items.remove(localItem!!)
                            items.add(0, localItem!!)
                        }
                    }
                    if (!alreadyHaveItem) {
                        localItem = itemModel.copy()
                        localItem.run {
                            nameMagic = resp.itmNameMagic
                            descMagic = resp.itmDescMagic
                            rolItmId = roleItemId
                            bagId = local.roleItemsModel.bagId
                            count = dealCount
                            auditState = ItemAuditState.Passed
                            csiId = roomInfoModel.csiId
                            csiName = roomInfoModel.csiName
                        }
                        local.roleItemsModel.storageItems.add(0, localItem)
                    }
                }
                emit(DataResult.Success(resp))
            }
            if (result is NetworkResult.Failure)
                // This error code gets a fixed message saying the item was already picked up or
                // removed.
                if ("JUR99996" == result.errorMsg.errorCode) {
                    emit(DataResult.Failure("物品已被拾取或移除"))
                } else {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
        }.flowOn(Dispatchers.IO)

}
