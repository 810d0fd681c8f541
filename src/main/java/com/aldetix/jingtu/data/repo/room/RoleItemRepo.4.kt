package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.MoveItemFromStorageResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomMoneyResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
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

    private suspend fun manageMoneyRemote(
        count: Int,
        type: Int,
    ): NetworkResult<RoomMoneyResp> {
        return getNetworkResult {
            // true keeps keys in insertion order in the request body.
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            map["conType"] = type
            map["price"] = count
            val body = TrpgRequestBody.create(map)
            api.manageMoney(body)
        }
    }

    /**
     * Local money changes only after the server reports success. A failure emits its message and
     * leaves local state unchanged.
     */
    suspend fun sendMoney(value: Int,roleList: MutableList<RoleInfoResp>) = flow<DataResult<Int>> {
        val result = sendMoneyRemote(value,roleList)
        if (result is NetworkResult.Success) {
            val data = result.value
            local.roleItemsModel.run {
                // Each recipient gets the full value, so sending 10 to 3 roles deducts 30.
                this.myMoneyAmount -= value * roleList.size
            }
            emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun sendMoneyRemote(
        value: Int,
        roleList: MutableList<RoleInfoResp>,
    ): NetworkResult<RoomMoneyResp> {
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            map["price"] = value
            map["roleInfoList"] = roleList
            val body = TrpgRequestBody.create(map)
            api.sendMoney(body)
        }
    }

    suspend fun moveItemFromStorageToBag(
        itemModel: ItemModel,
        dealCount: Int,
    ) =
        flow<DataResult<RoleItemsModel>> {
            // Local storage and bag lists change only after the server accepts the move.
            val result = moveItemFromStorageToBagRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val data = result.value
                //先处理仓库的数据
                val storageItems = local.roleItemsModel.storageItems
                val model = storageItems.find { it.rolItmId == itemModel.rolItmId }
                // Compares against the caller's count: moving the whole stack drops the storage
                // entry, otherwise the found entry keeps the remainder. If no entry matches, the
                // decrement does nothing.
                if (itemModel.count == dealCount) {
                    storageItems.remove(model)
                } else {
                    model?.let { it.count = it.count - dealCount }
                }
                var hasExist = false
                // On the official server, an item with itmBelong 0 and methodId 0 stacks onto a
                // bag entry with the same itmId, which then moves to the front. Any other item
                // gets its own new entry.
                if (SpUtil.isOfficialServer()
                    && itemModel.itmBelong == 0
                    && itemModel.methodId == 0
                ) {
                    local.roleItemsModel.bagItems.find { it.itmId == itemModel.itmId }
                        ?.let {
                            it.count += dealCount
                            //调整到第一个
                            local.roleItemsModel.bagItems.remove(it)
                            local.roleItemsModel.bagItems.add(0, it)
                            hasExist = true
                        }
                }

                if (!hasExist) {
                    // The copy keeps the storage entry and the bag entry separate objects, and
                    // takes its rolItmId from the server response.
                    val item = itemModel.copy().apply {
                        this.count = dealCount
                        rolItmId = data.rolItmId
                        bagId = local.roleItemsModel.bagId
                    }
                    local.roleItemsModel.bagItems.add(0, item)
                }

                //修改管理信息
                local.roleItemsModel.run {
                    // Load grows by unit weight times count, whether the item stacked or was
                    // added: weight 2, moving 3, adds 6.
                    this.bagCapacityUsed += itemModel.weight * dealCount
                }
                emit(DataResult.Success(local.roleItemsModel))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun moveItemFromStorageToBagRemote(
        itemModel: ItemModel,
        dealCount: Int,
    ): NetworkResult<MoveItemFromStorageResp> {
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            // Source is the storage (bagType 1) and target is the bag (toBagType 0).
            map["bagId"] = local.roleItemsModel.storageId
            map["bagType"] = 1
            map["rolItmId"] = itemModel.rolItmId
            map["itmId"] = itemModel.itmId
            map["conType"] = 0
            map["toBagId"] = local.roleItemsModel.bagId
            map["toBagType"] = 0
            map["itmCount"] = dealCount
            map["itmWeight"] = itemModel.weight
            map["itmName"] = itemModel.name
            map["isPart"] = if (dealCount == itemModel.count) 1 else 0
            val body = TrpgRequestBody.create(map)
            api.roleMoveItem(body)
        }
    }


}
