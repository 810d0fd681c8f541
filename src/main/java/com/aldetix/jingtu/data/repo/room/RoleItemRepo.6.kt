package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RoleItemRepo @Inject constructor (
    private val local: GameInfoLocalStorage,
) : BaseRepo() {

    suspend fun useItem(
        itemModel: ItemModel,isSecret:Boolean
    ): Flow<DataResult<ItemModel?>> {
        // Local state changes only after the remote call succeeds. If the stored item is not
        // found, null is emitted.
        return flow {
            val result = useItemRemote(itemModel,isSecret)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem =
                    local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                if (targetBagItem != null) {
                    targetBagItem.durableValue = targetBagItem.durableValue - 1
                }
                emit(DataResult.Success(targetBagItem))
            }
            // On failure, local storage is left untouched and only the error message is emitted.
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    // Removes the bag item when the whole stack is dealt, otherwise lowers its count.
    private fun getMinusedBagItem(itemModel: ItemModel, dealCount: Int): ItemModel? {
        // A whole stack is detected by comparing with the passed model's count, not the stored
        // item's count. In that case the item is removed and null is returned to signal that it is
        // gone.
        if (itemModel.count == dealCount) {
            val targetBagItem =
                local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
            if (targetBagItem != null) {
                local.roleItemsModel.bagItems.remove(targetBagItem)
            }
            return null
        }
        val targetBagItem =
            local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
        if (targetBagItem != null) {
            targetBagItem.count = targetBagItem.count - dealCount
        }
        return targetBagItem
    }

    suspend fun consumeItem(
        itemModel: ItemModel, dealCount: Int,isSecret:Boolean
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            val result = consumeItemRemote(itemModel, dealCount,isSecret)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                // The capacity limit is taken from the server response, while the used capacity is
                // adjusted locally.
                local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    suspend fun sellItem(
        itemModel: ItemModel, dealCount: Int
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            val result = sellItemRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                // Half the price, minus a wear-based loss for items with methodId 1
                val initialPrice = itemModel.price.div(2)
                // Worked example: price 90, itmRarity 2, durableMax 10, durableValue 6 gives base
                // 30 and rate 0.94^2 = 0.8836, so the loss is ceil(26.508 / 10 * 4) = 11 and the
                // unit price is 45 - 11 = 34.
                val solidPrice = if (1 == itemModel.methodId) {
                    val baseItmPrice = itemModel.price.div(3)
                    // Wear is read from the caller's itemModel, not from the bag item that was
                    // just updated.
                    val durableRange = itemModel.durableMax - itemModel.durableValue
                    val varItmPriceUndeadRate =
                        (1 - itemModel.itmRarity * 0.03).pow(itemModel.itmRarity)
                    val dayNextItmPrice = baseItmPrice * varItmPriceUndeadRate
                    val devalueMoney =
                        ceil((dayNextItmPrice / itemModel.durableMax) * durableRange).toInt()
                    initialPrice - devalueMoney
                } else {
                    initialPrice
                }
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                local.roleItemsModel.myMoneyAmount =
                    local.roleItemsModel.myMoneyAmount + solidPrice * dealCount
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    suspend fun placeItem(
        itemModel: ItemModel, dealCount: Int
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            val result = placeItemRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                // A copy is stored so that later edits to the bag item do not change the placed
                // entry. It is inserted at the front holding only the placed count.
                local.roomItemsModel.pickItems.add(0, itemModel.copy().apply {
                    this.count = dealCount
                    this.itmUrl = ""
                })
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

}
