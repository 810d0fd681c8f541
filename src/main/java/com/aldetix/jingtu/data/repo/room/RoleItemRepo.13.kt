package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.MoveItemsResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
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

@Singleton
class RoleItemRepo @Inject constructor(private val api: TrpgApi, private val local: GameInfoLocalStorage) :
    BaseRepo() {

    /**
     * 删除多个物品
     */
    suspend fun deleteBagItemMult( items: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        // flowOn(Dispatchers.IO) runs the request and the list changes on IO, whatever the
        // collector's context.
        return flow<DataResult<List<ItemModel>>> {
            // 远程数据操作
            val result = manageItemMultRemote(items, 0,roleItemModel.bagId,roleItemModel.bagId,0,0)
            if (result is NetworkResult.Success) {
                result.value
                //本地状态修改
                roleItemModel.bagItems.removeAll(items)
                roleItemModel.otherServerBagItems.removeAll(items)
                // The emitted list is roleItemModel.bagItems itself, not a copy.
                emit(DataResult.Success(roleItemModel.bagItems))
            }
            // If the result is neither Success nor Failure, the flow completes without emitting.
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除多个物品
     */
    suspend fun deleteStorageItemMult( items: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        return flow<DataResult<List<ItemModel>>> {
            // 远程数据操作
            val result = manageItemMultRemote(items, 0,roleItemModel.storageId,roleItemModel.storageId,1,1)
            if (result is NetworkResult.Success) {
                result.value
                //本地状态修改
                roleItemModel.storageItems.removeAll(items)
                roleItemModel.otherServerStorageItems.removeAll(items)
                emit(DataResult.Success(roleItemModel.storageItems))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 从背包中拿出物品到仓库
     */
    suspend fun moveItemsFromBagToStorage(items: List<ItemModel>, otherItems: List<ItemModel>): Flow<DataResult<RoleItemsModel>> {
        return moveItemsFromBagToStorageFlow(items,otherItems,this).flowOn(Dispatchers.IO)
    }

    /**
     * 从仓库中拿出物品到背包
     */
    suspend fun moveItemsFromStorageToBag(items: List<ItemModel>, otherItems: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        return moveItemsFromStorageToBagFlow(items,otherItems,this).flowOn(Dispatchers.IO)
    }

    /**
     * 远程多物品操作
     *
     * 使用时要保证所有物品项的分配方向一致，
     * 如: 同时均从背包到仓库
     * 或: 同时均从仓库分配到背包
     */
    private suspend fun manageItemMultRemote(items: List<ItemModel>,
                                             conType: Int,
                                             bagId: String, toBagId: String,
                                             bagType: Int, toBagType: Int
    ): NetworkResult<MoveItemsResp> {
        return getNetworkResult {
            // The ordered JSONObject keeps the fields in insertion order in the request body.
            val params = JSONObject(true).also { json ->
                json["usrId"] = spUtil.getId()
                json["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                json["romId"] = local.gameInfoModel.roomInfoModel.romId
                json["conType"] = conType
                json["bagId"] = bagId
                json["bagType"] = bagType  // bag->0 storage->1
                // The target role is the same as the source role, so items only move between this
                // role's own containers.
                json["toRolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                json["toBagId"] = toBagId
                json["toBagType"] = toBagType
                json["rolItmIdList"] = items.map { it.rolItmId }
            }
            api.manageItemMult(TrpgRequestBody.create(params))
        }
    }
}
