package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.CreateCustomItemResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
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

    suspend fun searchShopItemsByUser(): Flow<DataResult<RoomItemsModel>> {
        return flow {
            // Query type 1 is the page lookup; 0 is used for picking up.
            when (val resultResp = searchShopItemsByUserRemote(1)) {
                // 不在远程更新,返回本地列表即可
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    // The whole shop list is replaced, not merged, and the shared local model is
                    // changed in place before it is emitted.
                    local.roomItemsModel.shopItems =
                        res.romItmList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                    // The server marks an open shop with the string "0", so any other value,
                    // including an empty one, leaves the shop closed.
                    local.roomItemsModel.shopOpen = res.shopOpen == "0"
                    local.roomItemsModel.pickMoneyAmount = res.romPrice

                    emit(DataResult.Success(local.roomItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查看商店商品列表
     */
    private suspend fun searchShopItemsByUserRemote(queryType: Int): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            // An ordered fastjson object, so keys are sent in the order they are put.
            val map = JSONObject(true)
            map["usrId"] = spUtil.getId()    // 用户id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId // 角色id
            map["romId"] = local.gameInfoModel.roomInfoModel.romId   // 房间号
            map["isEquip"] = "*"
            map["quryType"] = queryType     // 0拾取，1页面查找
            val body =
                TrpgRequestBody.create(map)
            api.getSearchPickItem(body)
        }
    }

    suspend fun createItemByUser(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        isCreate: Boolean,
        isCreatedByGM: Boolean = false
    ): Flow<DataResult<ItemModel>> {
        return flow {
            when (val resultResp = createItemByUserRemote(oldItemModel, newItemModel, isCreate,isCreatedByGM)) {
                is NetworkResult.Success -> {
                    // The local ID is the current size of the role's item list, for example "3"
                    // when three items are held, and the count starts at 0.
                    val itemListResp = ItemModel(
                        local.roleGameInfoModel.roleItemsModel.roleItems.size.toString(),
                        newItemModel.itmTyp,
                        newItemModel.itmName, newItemModel.itmLevel,
                        newItemModel.itmDesc, newItemModel.itmMaxCnt,
                        0,
                    )
                    emit(DataResult.Success(itemListResp))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun createItemByUserRemote(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        isCreate: Boolean,
        isCreatedByGM: Boolean = false
    ): NetworkResult<CreateCustomItemResp> {
        return getNetworkResult {
            val map = JSONObject(true).apply {
                val immutable = local.gameInfoModel.roomInfoModel.itemIsImmutable
                this["usrId"] = spUtil.getId()    // 用户id
                this["rolId"] =
                    if (isCreatedByGM) "-10000" else local.roleGameInfoModel.roleInfoModel.rolId // 角色id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId         // 房间号
                // 如果immutable就说明不可更改,传0
                this["itmImmutable"] = if (immutable) "0" else "1"
                // `or` evaluates both sides. Any item without an old ID is always created, even
                // when isCreate is false.
                if (oldItemModel.ID.isEmpty() or isCreate) {
                    this["cmd"] = "create"
                    this["itmName"] = newItemModel.itmName
                    this["itmLevel"] = if (newItemModel.itmTyp == "券") "0" else "0"
                    this["itmDesc"] = newItemModel.itmDesc
                    // A "券" item starts with a count of 8; every other type starts at 0.
                    this["itmCount"] = if (newItemModel.itmTyp == "券") "8" else "0"
                } else {
                    // This changes the caller's newItemModel, so it keeps the old ID after the
                    // call.
                    if (newItemModel.ID.isNullOrEmpty()) {
                        newItemModel.ID = oldItemModel.ID
                    }
                    this["cmd"] = "update"
                    this["id"] = oldItemModel.ID       // 道具ID
                    this["cstNum"] = newItemModel.cstNum.toString()  // 要增减的道具数量
                    // When the room's items are immutable, an update sends only the id and the
                    // count change.
                    if (!immutable) {
                        this["itmName"] = newItemModel.itmName      // 道具名称
                        this["itmDesc"] = newItemModel.itmDesc      // 道具描述
                        this["itmLevel"] = newItemModel.itmLevel       // 卡券等级
                        this["itmCount"] = newItemModel.itmCount       // 卡券数量
                    }
                }
            }

            val body = TrpgRequestBody.create(map)
            api.createItemByUser(body)
        }
    }

    /**
     * 拾取货币
     */
    suspend fun pickMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            // Action -1 picks up, 0 consumes and 1 places. The local balance changes only after
            // the server accepts the request.
            when (val resultResp = manageMoneyRemote(count, -1)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roleItemsModel.myMoneyAmount += count
                    // The amount left to pick comes from the server's romPrice, not from local
                    // arithmetic.
                    local.roomItemsModel.pickMoneyAmount = res.romPrice
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 消耗货币
     */
    suspend fun consumeMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            when (val resultResp = manageMoneyRemote(count, 0)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    // Consuming leaves the room's pickable amount unchanged. Only picking and
                    // placing refresh it.
                    local.roleItemsModel.myMoneyAmount -= count
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 放置货币
     */
    suspend fun placeMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            when (val resultResp = manageMoneyRemote(count, 1)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roleItemsModel.myMoneyAmount -= count
                    local.roomItemsModel.pickMoneyAmount = res.romPrice
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
