/*
 * Repository for the custom-server screens: each public call wraps one remote request in a cold
 * flow that runs on Dispatchers.IO once collected, turning NetworkResult into DataResult. Most
 * calls report a failed request as DataResult.Failure carrying the error text; the item-list,
 * order-count and story-order calls throw NetworkException instead, so their collectors must catch
 * it. Two calls also change shared state. The item-list and item-by-code calls rebuild the global
 * item type, rarity and tag tables in GameInfoData, and a key lookup with queryType 0 records the
 * server in the stored recent list.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.data.dto.response.CustomServerOrderInfoResp
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.DataListResp
import com.aldetix.jingtu.data.dto.response.GmOrderListResp
import com.aldetix.jingtu.data.dto.response.SearchCustomServerListResp
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderListResp2ModelMapper
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One shared instance injected with the API, local game storage and two mappers that turn item and
 * GM order responses into UI models.
 */
@Singleton
class CustomServerRepo @Inject constructor(
    val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper,
    private val gmOrderMapper: GmWorkOrderListResp2ModelMapper
) : BaseRepo() {

    //查询GM自己名下的恶趣味服
    suspend fun searchServerList(usrType: Int,msiId:String = "0"): Flow<DataResult<SearchCustomServerListResp>> {
        // Nothing runs until the flow is collected, and flowOn moves the request and both emits
        // onto the IO dispatcher.
        return flow {
            when (val ret = getNetworkResult { serachServerListRemote(usrType,msiId) }) {
                is NetworkResult.Success -> emit(DataResult.Success(ret.value))
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


    suspend fun searchServerAuth(usrType: Int): Flow<DataResult<CustomServerResp>> {
        return flow {
            when (val ret = getNetworkResult { searchServerAuthRemote(usrType) }) {
                is NetworkResult.Success -> emit(DataResult.Success(ret.value))
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Keeps a most-recent-first list of at most 10 servers, unique by csiId. For example, with 10
     * stored and a new csiId, the list grows to 11 and the oldest is dropped. If that csiId is
     * already at index 5, it is removed and re-added at the front, so the size stays 10.
     */
    fun addCustomToRecent(server:CustomServerResp){
        val list = SpUtil.customServerGmKeyList.toMutableList()
        // Removing the old entry first is what keeps a server from appearing twice when it is
        // looked up again.
        list.removeWhen { it.csiId == server.csiId }
        list.add(0,server)
        if(list.size > 10){
            list.removeLast()
        }
        // Writing the whole list back replaces the stored value; the list read above was a mutable
        // copy, so no change is kept until this line.
        SpUtil.getInstance().customServerGmKeyList = list
    }

    suspend fun searchServerInfo(
        gmKey: String,
        queryType: Int,
        usrType: Int
    ): Flow<DataResult<CustomServerResp>> {
        return flow {
            when (val ret = getNetworkResult { searchServerInfoRemote(gmKey, queryType, usrType) }) {
                is NetworkResult.Success -> {
                    // Only queryType 0 records the server as recent; other query types just pass
                    // the response through.
                    if(queryType == 0){
                        // The stored copy keeps six fields. It takes the gmKey the caller passed
                        // in, not a key from the response, so a later lookup can reuse the same
                        // key.
                        val server = ret.value
                        addCustomToRecent(
                            CustomServerResp(
                                csiId = server.csiId,
                                csiName =  server.csiName,
                                csiGmKey = gmKey,
                                modFlag = server.modFlag,
                                modId = server.modId,
                                modName =  server.modName
                            )
                        )
                    }
                    emit(
                        DataResult.Success(ret.value)
                    )
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


    suspend fun searchCustomServerItemList(
        csiId: String,
        modFlag: String
    ): Flow<DataResult<List<ItemModel>>> {
        return flow {
            when (val ret = getNetworkResult { searchCustomServerItemListRemote(csiId, modFlag) }) {
                is NetworkResult.Success -> {
                    val value = ret.value
                    //初始化物品类型
                    GameInfoData.ITEM_TYPE_LIST.clear()
                    GameInfoData.ITEM_TYPE.clear()
                    GameInfoData.ITEM_RARITY_TYPE_LIST.clear()
                    GameInfoData.RARITY_TYPE.clear()
                    GameInfoData.ITEM_LABEL.clear()
                    // The lists take the response's own list objects, while the maps are refilled
                    // in place. When two entries share a listName, the later one wins.
                    GameInfoData.ITEM_TYPE_LIST = value.itemTypeEnumList
                    value.itemTypeEnumList.forEach { type ->
                        GameInfoData.ITEM_TYPE[type.listName] = type.listValue
                    }
                    GameInfoData.ITEM_RARITY_TYPE_LIST = value.itemRarityEnumList
                    value.itemRarityEnumList.forEach { type ->
                        GameInfoData.RARITY_TYPE[type.listName] = type.listValue
                    }
                    value.itemTagEnumList.forEach {
                        GameInfoData.ITEM_LABEL[it.listName] = it.listValue
                    }
                    // A null itemList gives an empty list rather than a failure, so an empty
                    // server still emits Success.
                    val list = value.itemList?.map {
                        itemInfo2ModelMapper.map(it)
                    }?.toMutableList() ?: mutableListOf()
                    emit(DataResult.Success(list))
                }
                is NetworkResult.Failure -> throw NetworkException(ret.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }


    suspend fun updateCustomServerInfo(
        usrType: Int,
        customServerInfo: CustomServerResp
    ): Flow<DataResult<SearchCustomServerListResp>> {
        return flow {
            when (val ret = getNetworkResult { updateCustomServerInfoRemote(usrType, customServerInfo) }) {
                is NetworkResult.Success -> {
                    val value = ret.value
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }



    suspend fun updateCustomServerKey(
        usrType: Int,
        customServerInfo: CustomServerResp
    ): Flow<DataResult<CustomServerResp>> {
        return flow {
            when(val ret = getNetworkResult { updateCustomServerKeyRemote(usrType, customServerInfo) }){
                is NetworkResult.Success -> {
                    val value = ret.value
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


    //查询恶趣味服订单数量
    fun searchCustomServerOrderInfoList(csiId:String): Flow<DataResult<CustomServerOrderInfoResp>> {
        return flow {
            // This calls the private helper directly, because that helper already goes through
            // getNetworkResult.
            when(val ret = searchCustomServerOrderInfoListRemote(csiId)){
                is NetworkResult.Success -> {
                    val value = ret.value
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> throw NetworkException(ret.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds the request from the current user id and the server id.
     */
    private suspend fun searchCustomServerOrderInfoListRemote(
        csiId: String
    ): NetworkResult<CustomServerOrderInfoResp> = getNetworkResult {
        api.searchCustomServerOrderInfoList(
            TrpgRequestBody.create(
                JSONObject(true).apply {
                    this["usrId"] = spUtil.id
                    this["csiId"] = csiId
                }
            )
        )
    }
    //查询恶趣味服剧本信息
    fun searchCustomServerStoryOrderList(csiId: String,queryStartDate:String,queryEndDate:String): Flow<DataResult<List<GmWorkOrderModel>>> {
        return flow {
            when(val ret = searchCustomServerStoryOrderListRemote(csiId,queryStartDate,queryEndDate)){
                is NetworkResult.Success -> {
                    // Every GM order in the response is mapped to a GmWorkOrderModel. Unlike
                    // itemList above, gmOrdersList is used without a null check.
                    val value = ret.value.gmOrdersList.map {
                        gmOrderMapper.map(it)
                    }.toMutableList()
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> throw NetworkException(ret.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends the user, the server and the date range as they are given; the date strings are not
     * checked or reformatted here.
     */
    private suspend fun searchCustomServerStoryOrderListRemote(
        csiId: String,
        queryStartDate: String,
        queryEndDate: String,
    ): NetworkResult<GmOrderListResp> = getNetworkResult {
        api.searchCustomServerOrderList(
            TrpgRequestBody.create(
                JSONObject(true).apply {
                    this["usrId"] = spUtil.id
                    this["csiId"] = csiId
                    this["queryStartDate"] = queryStartDate
                    this["queryEndDate"] = queryEndDate
                }
            )
        )
    }



    suspend fun serachItemCode(
        rolItmId: String
    ): Flow<DataResult<SearchItemCodeResp>> {
        return flow {
            // Single-item lookup: the item id goes in with mode 0 and no item list.
            when (val ret = getNetworkResult { serachItemCodeRemote(rolItmId,0,null) }) {
                is NetworkResult.Success -> {
                    val value = ret.value

                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun serachItemCodeByList(
        items: List<ItemModel>
    ): Flow<DataResult<SearchItemCodeResp>> {
        return flow {
            // Batch lookup: an empty id with mode 1, and the items themselves carry the request.
            when (val ret = getNetworkResult { serachItemCodeRemote("",1,items) }) {
                is NetworkResult.Success -> {
                    val value = ret.value

                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }




    suspend fun searchItemInfoByCode(
        itemCode: String,
        modFlag: String
    ): Flow<DataResult<CustomItemInfoResp>> {
        return flow {
            when (val ret = getNetworkResult { searchItemInfoByCodeRemote(itemCode, modFlag) }) {
                is NetworkResult.Success -> {
                    val value = ret.value
                    //初始化物品类型
                    GameInfoData.ITEM_TYPE_LIST.clear()
                    GameInfoData.ITEM_TYPE.clear()
                    GameInfoData.ITEM_RARITY_TYPE_LIST.clear()
                    GameInfoData.RARITY_TYPE.clear()
                    GameInfoData.ITEM_LABEL.clear()
                    GameInfoData.ITEM_TYPE_LIST = value.itemTypeEnumList
                    value.itemTypeEnumList.forEach { type ->
                        GameInfoData.ITEM_TYPE[type.listName] = type.listValue
                    }
                    GameInfoData.ITEM_RARITY_TYPE_LIST = value.itemRarityEnumList
                    value.itemRarityEnumList.forEach { type ->
                        GameInfoData.RARITY_TYPE[type.listName] = type.listValue
                    }
                    value.itemTagEnumList.forEach {
                        GameInfoData.ITEM_LABEL[it.listName] = it.listValue
                    }
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


    suspend fun copyCustomItem(
        rolItemCode: String,
        csiId: String,
        modFlag: String
    ): Flow<DataResult<CustomItemInfoResp>> {
        return flow {
            // The private helper already wraps the call in getNetworkResult, so this uses its
            // result directly.
            when(val ret = copyCustomItemRemote(rolItemCode,csiId,modFlag)){
                is NetworkResult.Success -> {
                    val value = ret.value
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The item code is sent under the key rolItmCode, together with the user id, the target server
     * id and the modFlag.
     */
    private suspend fun copyCustomItemRemote(
        rolItemCode: String,
        csiId: String,
        modFlag: String
    ): NetworkResult<CustomItemInfoResp> = getNetworkResult {
        api.copyCustomItem(
            TrpgRequestBody.create(
                JSONObject(true).apply {
                    this["usrId"] = spUtil.id
                    this["rolItmCode"] = rolItemCode
                    this["csiId"] = csiId
                    this["modFlag"] = modFlag
                }
            )
        )
    }

    /**
     * Sends the item list along with the code, server and modFlag in one request, and emits the
     * single response object the server returns.
     */
    suspend fun moveOrCopyItems(items:List<ItemModel>,rolItemCode:String,csiId:String,modFlag:String): Flow<DataResult<CustomItemInfoResp>> {
        return flow {
            when(val ret = getNetworkResult { manageItemMultRemote(rolItemCode,csiId,modFlag,items) }){
                is NetworkResult.Success -> {
                    val value = ret.value
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(ret.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }


}
