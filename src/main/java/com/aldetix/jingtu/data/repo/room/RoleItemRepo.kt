package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.FixItemesp
import com.aldetix.jingtu.data.dto.response.RoleBagsResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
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
    private val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper,
) : BaseRepo() {

    /**
     * These getters read local storage on every access, so they reflect the latest stored objects.
     */
    val roleItemModel: RoleItemsModel
        get() = local.roleItemsModel

    val roomItemModel: RoomItemsModel
        get() = local.roomItemsModel

    val roomInfoModel: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    val roleInfoModel: RoleInfoModel
        get() = local.roleGameInfoModel.roleInfoModel

    suspend fun searchRoleBag(): Flow<DataResult<RoleBagsResp>> = flow {
        when (val result = serachRoleBagRemote()) {
            is NetworkResult.Success -> {
                // The local model is updated before emitting, so collectors already see the new
                // bag and storage figures.
                emit(DataResult.Success(result.value.apply {
                    val roleItem = local.roleItemsModel
                    // first entry is the bag, second the storage
                    if (bagList.size >= 2) {
                        roleItem.bagId = bagList[0].bagId
                        roleItem.bagCapacityUsed = bagList[0].bagCapacity
                        roleItem.bagCapacityMax = bagList[0].bagCapacityMax
                        roleItem.storageId = bagList[1].bagId
                        roleItem.storageCapacity = bagList[1].bagCapacity
                        roleItem.storageCapacityMax = bagList[1].bagCapacityMax
                    }
                }))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun serachRoleBagRemote() = getNetworkResult {
        // The true flag keeps the keys in insertion order in the request body.
        val reqMap = JSONObject(true)
            .apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            }
        api.searchRoleBags(TrpgRequestBody.create(reqMap))
    }


    suspend fun searchRoleFixItemList(
        items: List<ItemModel>?,
        conType: Int
    ): Flow<DataResult<FixItemesp>> = flow {
        when (val result = serachRoleFixItemListRemote(items, conType)) {
            is NetworkResult.Success -> {
                val resp = result.value.apply {
                    // Only conType 1 touches local state; any other value returns the response and
                    // leaves money and durability unchanged.
                    if (conType == 1) {
                        // The amount from the response replaces the stored balance rather than
                        // being added to it.
                        local.roleItemsModel.myMoneyAmount = rolPrice
                        // restore durability of the repaired items in the bag
                        fixItemList.map { itemInfo ->
                            local.roleItemsModel.bagItems.find {
                                it.rolItmId == itemInfo.rolItmId
                            }?.apply {
                                durableValue = durableMax
                            }
                        }
                    }
                }
                emit(DataResult.Success(resp))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun serachRoleFixItemListRemote(items: List<ItemModel>?, conType: Int) =
        getNetworkResult {
            val reqMap = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                // bagId comes from the local model, which searchRoleBag fills, so it holds the
                // earlier value until that has succeeded.
                put("bagId", local.roleItemsModel.bagId)
                put("conType", conType)
                // A null item list puts a null rolItmIdList into the request.
                put("rolItmIdList", items?.map { it.rolItmId })
            }
            api.fixItemByList(TrpgRequestBody.create(reqMap))
        }


}
