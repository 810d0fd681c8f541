package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemAuditState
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
    internal val api: TrpgApi,
    internal val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * Emits exactly one result per collection, and the request and the local-cache updates run on
     * the IO dispatcher.
     */
    suspend fun submitMagicItem(itemModel: ItemModel) : Flow<DataResult<ItemModel>> = flow{
        val result = submitMagicItemRemote(itemModel)
        when (result) {
            is NetworkResult.Success -> {
                val value = result.value
                // find returns the cached bag element itself, so setting auditState here also
                // changes the item held in local storage.
                val targetItem = local.roleItemsModel.bagItems.find { it.rolItmId==itemModel.rolItmId }.apply {
                    this?.auditState=ItemAuditState.MagicChecking
                }
                // Available experience is overwritten with the server's rolExp, not adjusted
                // locally.
                local.roleGameInfoModel.roleAbilityModel.levelModel.availableExp = value.rolExp
                // Throws NullPointerException inside the flow when no cached bag item has this
                // rolItmId, even though the server call succeeded.
                emit(DataResult.Success(targetItem!!))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)

    /** Builds the request fields shared by all item operations. */
    private fun prepareBaseItemRequest(itemModel: ItemModel, dealCount: Int): JSONObject {
        // Passing true makes fastjson keep keys in insertion order, so the shared fields are sent
        // before the per-operation ones.
        return JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)

            put("bagType", 0)
            put("bagId", itemModel.bagId)
            put("itmId", itemModel.itmId)
            put("rolItmId", itemModel.rolItmId)
            put("romItmId", itemModel.romItmId)
            put("shpItmId", itemModel.shpItmId)
            put("buyType", 1)

            put("itmName", itemModel.name)
            put("itmDesc", itemModel.desc)
            // itmCount is the number of units this operation affects, not the stack size: use and
            // fix always pass 1.
            put("itmCount", dealCount)
            put("itmWeight", itemModel.weight)
            put("itmPrice", itemModel.price)
            put("itmBelong", itemModel.itmBelong)
            put("itmType", itemModel.typeId)
            put("itmMethod", itemModel.methodId)
            put("itmRarity", itemModel.rarityId)
            put("itmExplain", itemModel.explain)
        }
    }

    private suspend fun useItemRemote(
        itemModel: ItemModel,
        isSecret:Boolean
    ) = getNetworkResult {
        val obj = prepareBaseItemRequest(itemModel, 1).apply {
            // useType为1：使用物品
            put("useType", 1)
            put("isPublic", if (isSecret) 1 else 0)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun consumeItemRemote(
        itemModel: ItemModel,
        dealCount: Int,
        isSecret: Boolean
        ) = getNetworkResult {
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            // useType 2 marks a consume request; sell, place and fix below use 4, 5 and 8 on the
            // same itemUse endpoint.
            put("useType", 2)
            put("isPublic", if (isSecret) 1 else 0)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun sellItemRemote(
        itemModel: ItemModel,
        dealCount: Int
    ) = getNetworkResult {
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            put("useType", 4)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun fixItemRemote(
        itemModel: ItemModel,
        toFixedValue: Int
    ) = getNetworkResult {
        val obj = prepareBaseItemRequest(itemModel, 1).apply {
            put("useType", 8)
            put("itmDurValue", toFixedValue)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun placeItemRemote(
        itemModel: ItemModel,
        dealCount: Int
    ) = getNetworkResult {
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            put("useType", 5)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun officialItemCheckRemote(
        itemModel: ItemModel,
        officialCheck: Int,
        officialRefuseReason: String
    ) = getNetworkResult {
        // The official check sends the item's whole count rather than a dealt amount.
        val obj = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            put("rolItmId", itemModel.rolItmId)
            put("officialCheck", officialCheck)
            put("officialApplyReason", officialRefuseReason)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemOfficialCheck(body)
    }
}
