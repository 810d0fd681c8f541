package com.aldetix.jingtu.data.repo.room

import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RoleItemRepo @Inject constructor(
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    suspend fun deleteBagItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        // The remote call and the edits to the shared cached model run on the IO dispatcher.
        return flow<DataResult<RoleItemsModel>> {
            // 0 addresses the bag here, while storage deletion passes 1. A result that is neither
            // Success nor Failure emits nothing, so collectors see the flow end without a value.
            when (val result = deleteItemRemote(itemModel, 0)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.bagItems.removeWhen { it.id == itemModel.id }
                    // The id is removed from both bag lists, since the item may sit in either one.
                    local.roleItemsModel.otherServerBagItems.removeWhen { it.id == itemModel.id }
                    // Bag capacity drops by the item's total weight. For example, weight 2 and
                    // count 3 free 6. Storage and unchecked deletions leave capacity unchanged.
                    local.roleItemsModel.bagCapacityUsed -= itemModel.weight * itemModel.count
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteBagUnCheckedItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        return flow<DataResult<RoleItemsModel>> {
            when (val result = deleteItemRemote(itemModel, 0)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.uncheckedBagItems.removeWhen { it.id == itemModel.id }
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun applyOfficialItem(itemModel: ItemModel, officialRefuseReason: String): Flow<DataResult<ItemModel>> {
        return flow<DataResult<ItemModel>> {
            when (val result = officialItemCheckRemote(itemModel, 1, officialRefuseReason)) {
                is NetworkResult.Success -> {
                    // The caller's item is marked only after the server accepts, so a failure
                    // leaves its status unchanged.
                    itemModel.officialCheck = 1
                    emit(DataResult.Success(itemModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun closeOfficialItem(itemModel: ItemModel): Flow<DataResult<ItemModel>> {
        return flow<DataResult<ItemModel>> {
            // Closing sends an empty refuse reason and marks the item -1 only on success.
            when (val result = officialItemCheckRemote(itemModel, -1, "")) {
                is NetworkResult.Success -> {
                    itemModel.officialCheck = -1
                    emit(DataResult.Success(itemModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteStorageItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        return flow<DataResult<RoleItemsModel>> {
            when (val result = deleteItemRemote(itemModel, 1)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.storageItems.removeWhen { it.id == itemModel.id }
                    local.roleItemsModel.otherServerStorageItems.removeWhen { it.id == itemModel.id }
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
}
