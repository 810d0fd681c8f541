package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.SearchRoleBagItemListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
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

/**
 * There is a single instance, so every caller reads and changes the same cached models held in
 * local.
 */
@Singleton
class RoleItemRepo @Inject constructor(
    val api: TrpgApi,
    val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : BaseRepo() {

    /**
     * On failure the cached model is left untouched and only the error message is emitted.
     */
    suspend fun searchRoleBagItems(): Flow<DataResult<RoleItemsModel>> = flow {
        val result = searchRoleBagItemsRemote(local.roleItemsModel.bagId)

        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value

                // Audit state splits this list below: Passed items go to bagItems and every other
                // state to uncheckedBagItems, so no item is dropped.
                val roleItems = data.bagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()

                val roleItemMap = data.otherServerBagInfoList.map { itemInfo2ModelMapper.map(it) }

                local.roleItemsModel.otherServerBagItems = roleItemMap.toMutableList()
                local.roleItemsModel.rolExp = data.rolExp

                //已经过审的道具
                local.roleItemsModel.bagItems = roleItems.filter { it.auditState == ItemAuditState.Passed }.toMutableList()

                //未过审的道具
                local.roleItemsModel.uncheckedBagItems = roleItems.filter { it.auditState != ItemAuditState.Passed }.toMutableList()

                //更新角色身上金钱数量数据
                local.roleItemsModel.myMoneyAmount = data.rolPrice

                //更新角色已经使用的格子数量和最大格子数量
                local.roleItemsModel.bagCapacityUsed = data.bagCapacity
                local.roleItemsModel.bagCapacityMax = data.bagCapacityMax

                // Emits the shared cached instance itself, so collectors see any later writes made
                // to it.
                emit(DataResult.Success(local.roleItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same request as the bag, keyed by storageId. Only the storage lists and money are
     * refreshed; capacity and experience keep whatever the last bag fetch set.
     */
    suspend fun searchRoleStorageItems(): Flow<DataResult<RoleItemsModel>> = flow {
        val result = searchRoleBagItemsRemote(local.roleItemsModel.storageId)

        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value

                val roleStorageItemss = data.bagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                val otherServerItemsMap = data.otherServerBagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()

                local.roleItemsModel.storageItems = roleStorageItemss
                local.roleItemsModel.otherServerStorageItems = otherServerItemsMap

                local.roleItemsModel.myMoneyAmount = data.rolPrice

                emit(DataResult.Success(local.roleItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    /*
     * queryType：  0：查询公共池道具
     **/
    suspend fun searchPickItemsByUser(): Flow<DataResult<RoomItemsModel>> = flow {

        val result = searchShopItemsByUserRemote(queryType = 0)
        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value
                local.roomItemsModel.pickItems = data.romItmList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                // The flag is true only for the string "0"; any other value, including null, marks
                // the shop closed.
                local.roomItemsModel.shopOpen = data.shopOpen == "0"
                local.roomItemsModel.pickMoneyAmount = data.romPrice

                emit(DataResult.Success(local.roomItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    private suspend fun searchRoleBagItemsRemote(bagId: String): NetworkResult<SearchRoleBagItemListResp> = getNetworkResult {
        // An ordered JSONObject keeps keys in insertion order in the request body.
        val jsonObj = JSONObject(true)

        jsonObj["usrId"] = spUtil.id
        jsonObj["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
        jsonObj["bagId"] = bagId
        jsonObj["isEquip"] = "*" //*：全部

        // romId is sent only while in a game; outside one the query goes without a room.
        if (App.instance.isInGame()) {
            jsonObj["romId"] = local.gameInfoModel.roomInfoModel.romId
        }

        val json = TrpgRequestBody.create(jsonObj)

        api.searchBagItems(json)
    }

}
