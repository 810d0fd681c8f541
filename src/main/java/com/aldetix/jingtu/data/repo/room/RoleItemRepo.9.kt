package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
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
     * Runs the purchase on the IO dispatcher and mirrors a successful one into the shared local
     * role data. A success is emitted even when no local change is made.
     */
    suspend fun buyItem(itemModel: ItemModel, dealCount: Int, dealType: Int) = flow {
        val res = buyItemRemote(itemModel, dealCount, dealType)
        if (res is NetworkResult.Success) {
            res.value.let {
                //购买成功，更新本地数据
                if (dealType == 0 && it.isHaveEnoughWeight == 0) {
                    //购买到背包里
                    local.roleItemsModel.myMoneyAmount -= itemModel.price * dealCount
                    // For example, weight 3 bought 2 times adds 6 to the used bag capacity.
                    local.roleItemsModel.bagCapacityUsed += itemModel.weight * dealCount
                    // Entries are matched by the rolItmId the server returns. A repeat purchase
                    // stacks onto the existing entry instead of adding a new one.
                    val existItem = local.roleItemsModel.bagItems.find { item ->
                        item.rolItmId == it.rolItmId
                    }
                    if (existItem != null) {
                        existItem.count += dealCount
                        local.roleItemsModel.bagItems.remove(existItem)
                        // The updated entry is moved to the front, so the most recent purchase is
                        // listed first.
                        local.roleItemsModel.bagItems.add(0, existItem)
                    } else {
                        val newItem = itemModel.copy()
                        newItem.nameMagic = it.itmNameMagic
                        newItem.descMagic = it.itmDescMagic
                        newItem.rolItmId = it.rolItmId
                        newItem.bagId = local.roleItemsModel.bagId
                        newItem.count = dealCount
                        newItem.auditState = ItemAuditState.Passed
                        local.roleItemsModel.bagItems.add(0, newItem)
                    }
                } else if (dealType == 1) {
                    //购买到装备栏里
                    local.roleItemsModel.myMoneyAmount -= itemModel.price * dealCount
                    val existItem = local.roleItemsModel.storageItems.find { item ->
                        item.rolItmId == it.rolItmId
                    }

                    if (existItem != null) {
                        existItem.count += dealCount
                        local.roleItemsModel.storageItems.remove(existItem)
                        local.roleItemsModel.storageItems.add(0, existItem)
                    } else {
                        val newItem = itemModel.copy()
                        newItem.nameMagic = it.itmNameMagic
                        newItem.descMagic = it.itmDescMagic
                        newItem.rolItmId = it.rolItmId
                        newItem.bagId = local.roleItemsModel.bagId
                        newItem.count = dealCount
                        newItem.auditState = ItemAuditState.Passed
                        local.roleItemsModel.storageItems.add(0, newItem)
                    }
                }
                emit(DataResult.Success(it))
            }
        }

        // Results other than Success and Failure emit nothing.
        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /*
    * 提交物品审核
    * */
    suspend fun submitItemForAduit(itemModel: ItemModel) = flow {
        val res = submitItemForAduitRemote(itemModel)
        if (res is NetworkResult.Success) {
            res.value.let {
                // The find lambda still reads the parameter, because the new local name is not yet
                // in scope inside its own initializer.
                val itemModel = local.roleItemsModel.uncheckedBagItems.find { item ->
                    item.rolItmId == itemModel.rolItmId
                }
                itemModel?.auditState = ItemAuditState.Checking
                // This throws if no unchecked bag item has the submitted rolItmId.
                emit(DataResult.Success(itemModel!!))
            }
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure<ItemModel>(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /*
    * 提交装备修复
    * */
    suspend fun submitFixedItem(itemModel: ItemModel, newDurable: Int) = flow {
        val res = submitFixedItemRemote(itemModel, newDurable)
        if (res is NetworkResult.Success) {
            res.value.let {
                val itemModel = local.roleItemsModel.bagItems.find { item ->
                    item.rolItmId == itemModel.rolItmId
                }
                itemModel?.auditState = ItemAuditState.FixChecking
                // This throws if no bag item has the submitted rolItmId.
                emit(DataResult.Success(itemModel!!))
            }
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure<ItemModel>(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


}
