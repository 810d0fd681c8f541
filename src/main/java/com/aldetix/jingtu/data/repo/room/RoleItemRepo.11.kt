package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RoleItemRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    fun localAppInfo() = appLocalData

    private fun local() = local.roleItemsModel

    /*---------------------------------------------间接操作方法-------------------------------------------------------------------------*/

    suspend fun updateRoleData(roleResp: RoleInfoResp) = local.updateRoleItemAndLibData(roleResp)

    /**
     * The -1 defaults are passed through unchanged to local storage.
     */
    suspend fun refreshItemSortType(topType: Int = -1, subType: Int = -1) {
        local.refreshItemSortType(topType = topType, subType = subType)
    }

    /*---------------------------------------------远程服务器处理---------------------------------------------------------------------*/

    /* 获取通用json 请求数据 */
    private fun prepareBaseItemRequest(itemModel: ItemModel,dealCount : Int): JSONObject {
        // Fields shared by every item request, with usrVipTp and isInSys always 0. Callers add
        // action-specific keys afterwards, and a later put with the same key replaces the earlier
        // value.
        return JSONObject().also {
            it["rolId"] = local().getRolId()
            it["usrId"] = appLocalData.getUserId()
            it["itmId"] = itemModel.itmId
            it["itmFrom"] = itemModel.getDetailItemFrom()
            it["itmType"] = itemModel.getDetailType()
            it["itmName"] = itemModel.itmName
            it["usrVipTp"] = 0
            it["itmQt"] = itemModel.itmQt
            it["rolItmId"] = itemModel.rolItmId
            it["count"] = dealCount
            it["itmIsVal"] = itemModel.itmIsVal
            it["itmPrice"] = itemModel.itmPrice
            it["itmGrow"] = itemModel.itmGrow
            it["itmTreasureId"] = itemModel.itmTreasureId
            it["itmTreasureName"] = itemModel.itmTreasureName
            it["extraText"] = itemModel.extraText
            it["isInSys"] = 0
        }
    }

    /* 移动背包顺序 */
    private suspend fun sortItemRemote(itemModel: ItemModel,bagType : Int = 0,itemSort : Int) = getNetworkResult {
        // The count sent is the model's own count, not a caller-chosen amount.
        val repoParams = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            // The itemUse endpoint receives the action as useType; sorting sends 9.
            put("useType",9)
            put("bagType",bagType)
            put("itmSort",itemSort)
        }
        api.itemUse(TrpgRequestBody.create(repoParams))
    }

    /* 删除道具 */
    private suspend fun deleteItemRemote(itemModel: ItemModel,bagType : Int = 0) = getNetworkResult {
        val repoParams = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            // Deleting goes through the same itemUse endpoint with useType 7.
            put("useType",7)
            put("bagType",bagType)

        }
        api.itemUse(TrpgRequestBody.create(repoParams))
    }
    /* 选择大道具 */
    suspend fun selectBigItem(bagType : Int ,
                          itemModel: ItemModel,
                          gubId : String,
                          dbiId : String,
                          itmUrl : String) = flow<DataResult<ItemModel?>> {
        val result = selectBigItemRemote(itemModel,gubId,dbiId,itmUrl)
        // Only Success and Failure emit; any other result type ends the flow without emitting
        // anything.
        if (result is NetworkResult.Success <*>){
            // A bagType of 0 searches the bag; any other value searches storage.
            val newItem = if (bagType == 0){
                local().getBagItems().find { it.rolItmId == itemModel.rolItmId }
            }else{
                local().getStorageItems().find { it.rolItmId == itemModel.rolItmId }
            }
            // When no local item has the same rolItmId, newItem is null and Success(null) is
            // emitted. Otherwise the new gubId, dbiId and itmUrl are set on the object the lookup
            // returned.
            newItem?.apply {
                this.gubId = gubId
                this.dbiId = dbiId
                this.itmUrl = itmUrl
            }
            emit(DataResult.Success(newItem))
        }
        if (result is NetworkResult.Failure){
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun selectBigItemRemote(itemModel: ItemModel,
                                            gubId : String,
                                            dbiId : String,
                                            itmUrl : String) = getNetworkResult {
        val params = prepareBaseItemRequest(itemModel,itemModel.count).also {
            it["gubId"] = gubId
            it["dbiId"] = dbiId
            it["itmUrl"] = itmUrl

        }
        api.selectBigItem(TrpgRequestBody.create(params))
    }

    /* 购买道具 */
    private suspend fun buyItemRemote(itemModel: ItemModel,dealCount : Int,dealType : Int) = getNetworkResult {
        val repoParams = prepareBaseItemRequest(itemModel,dealCount).apply {
            put("buyType",0)
            // A dealType of 0 targets the bag id; any other value targets storage.
            put("bagId",if (dealType == 0) local().getBagId()
                        else  local().getStorageId())
            put("modUi",0)
            put("itmUnlockGmId",itemModel.unlockGmId)
        }
        api.buyRomItem(TrpgRequestBody.create(repoParams))
    }

    /* 捡道具 */
    private suspend fun pickItemRemote(itemModel: ItemModel,dealCount : Int,dealType : Int) = getNetworkResult {
        val repoParams = prepareBaseItemRequest(itemModel,dealCount).apply {
            put("bagId",local().getBagId())
            put("bagId",if (dealType == 0) local().getBagId()
                       else local().getStorageId())
            put("modUi",0)
            put("itmUnlockGmId",itemModel.unlockGmId)
        }
        api.buyRomItem(TrpgRequestBody.create(repoParams))
    }
}
