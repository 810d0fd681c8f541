package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.MoveItemFromStorageResp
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
    private val local: GameInfoLocalStorage,
) : BaseRepo() {

    //region 仓库管理
    /**
     * 从背包拿出物品到仓库
     */
    suspend fun moveItemFromBagToStorage(itemModel: ItemModel, dealCount: Int): Flow<DataResult<RoleItemsModel>> = flow {
        // Local state changes only after the server call succeeds; on failure the cache is left as
        // it was.
        when (val result = moveItemFromBagToStorageRemote(itemModel, dealCount)) {
            is NetworkResult.Success -> {
                val value = result.value

                local.getRoleItemsModel().run {
                    // Capacity drops by weight times count moved, e.g. weight 2 and dealCount 3
                    // frees 6.
                    bagCapacityUsed -= itemModel.weight * dealCount
                }

                // Moving the whole stack removes the bag entry; a partial move only lowers its
                // count, e.g. 5 with dealCount 2 leaves 3. If no entry has this rolItmId, the bag
                // is unchanged.
                if (itemModel.count == dealCount) {
                    local.getRoleItemsModel().bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                        ?.let {
                            local.getRoleItemsModel().bagItems.remove(it)
                        }
                } else {
                    local.getRoleItemsModel().bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                        ?.let {
                            it.count -= dealCount
                        }
                }


                val roleItemsModel = local.getRoleItemsModel()

                // count, rolItmId and bagId are set on the copy, so itemModel itself keeps the
                // original bag values.
                val targetItem = itemModel.copy().apply {
                    count = dealCount
                    // The storage entry takes the rolItmId the server returns; on a partial move
                    // the bag entry keeps the old id, so both stacks stay distinct.
                    rolItmId = value.rolItmId
                    bagId = local.getRoleItemsModel().storageId
                }

                // 官方服务器且 itmBelong、methodId 均为 0 时，仓库中已有同种物品则合并数量
                if (SpUtil.isOfficialServer()) {
                    if (itemModel.itmBelong == 0 && itemModel.methodId == 0) {
                        val existItem =
                            roleItemsModel.storageItems.firstOrNull {
                                // Matching is by itmId only, so any same-kind stack absorbs the
                                // moved count.
                                it.itmId == itemModel.itmId
                            }
                        if (existItem == null) {
                            roleItemsModel.storageItems.add(
                                0, targetItem
                            )
                        } else {
                            // When merging, the existing stack keeps its own rolItmId and the id
                            // returned by the server is not stored.
                            existItem.count += dealCount
                            //将物品移到最前
                            roleItemsModel.storageItems.remove(existItem)
                            roleItemsModel.storageItems.add(0, existItem)
                        }
                    } else {
                        roleItemsModel.storageItems.add(
                            0, targetItem
                        )
                    }
                } else {
                    roleItemsModel.storageItems.add(
                        0, targetItem
                    )
                }


                // Emits the cached model that was edited in place, so holders of it see the same
                // changes.
                emit(DataResult.Success(local.getRoleItemsModel()))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }

    }.flowOn(Dispatchers.IO)

    private suspend fun moveItemFromBagToStorageRemote(itemModel: ItemModel, dealCount: Int) =
        getNetworkResult<MoveItemFromStorageResp> {
            // An ordered JSONObject keeps the keys in insertion order in the request body.
            val map = JSONObject(true).apply {
                put("usrId", spUtil.getId())
                put("rolId", local.getRoleGameInfoModel().roleInfoModel.rolId)
                put("romId", local.getGameInfoModel().roomInfoModel.romId)
                put("bagId", local.getRoleItemsModel().bagId)
                put("bagType", 0)
                put("rolItmId", itemModel.rolItmId)
                put("itmId", itemModel.itmId)
                put("conType", 0) // 0是移动
                put("toBagId", local.getRoleItemsModel().storageId)
                put("toBagType", 1)
                put("itmCount", dealCount)
                put("itmWeight", itemModel.weight)
                put("itmName", itemModel.name)
                put(
                    "isPart", if (dealCount == itemModel.count) {
                        1
                    } else {
                        0
                    }
                )
            }
            val body = TrpgRequestBody.create(map)
            return@getNetworkResult api.roleMoveItem(body)
        }

    //endregion

    //region 其他操作
    /**
     * 从背包拿出物品到其他玩家
     */
    suspend fun moveItemFromBagToOtherRole(
        itemModel: ItemModel, dealCount: Int, toUserId: String = "", toRolId: String = ""
    ): Flow<DataResult<ItemModel>> = flow {
        when (val result =
            moveItemFromBagToOtherRoleRemote(itemModel, dealCount, toUserId, toRolId)) {
            is NetworkResult.Success -> {
                val value = result.value

                val itemBelongModel = getMinusedBagItem(itemModel, dealCount)

                local.getRoleItemsModel().run {
                    // Same capacity rule as the storage move: weight times dealCount.
                    bagCapacityUsed -= itemModel.weight * dealCount
                }

                emit(DataResult.Success(itemBelongModel))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)


    suspend fun moveItemFromBagToOtherRoleRemote(
        itemModel: ItemModel, dealCount: Int, toUserId: String = "", toRolId: String = ""
    ) = getNetworkResult<MoveItemFromStorageResp> {
        val map = JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("rolId", local.getRoleGameInfoModel().roleInfoModel.rolId)
            put("romId", local.getGameInfoModel().roomInfoModel.romId)
            put("bagId", local.getRoleItemsModel().bagId)
            put("bagType", 0)
            put("rolItmId", itemModel.rolItmId)
            put("itmId", itemModel.itmId)
            put("conType", 0) // 0是移动
            put("toBagId", local.getRoleItemsModel().storageId)
            put("toBagType", 2)
            put("itmCount", dealCount)
            put("itmWeight", itemModel.weight)
            put("itmName", itemModel.name)
            put("toUsrId", toUserId)
            put("toRolId", toRolId)
            put(
                "isPart", if (dealCount == itemModel.count) {
                    1
                } else {
                    0
                }
            )
        }
        val body = TrpgRequestBody.create(map)
        return@getNetworkResult api.roleMoveItem(body)
    }

}
//endregion
