/*
 * Wraps the shop-order calls of ShopApi in cold flows. Each public method calls a private suspend
 * helper, which builds an insertion-ordered fastjson body, wraps it with TrpgRequestBody.create
 * and runs the ShopApi call through getNetworkResult. The public method then turns
 * NetworkResult.Success into one DataResult.Success emission and turns Failure into a thrown
 * NetworkException carrying errorMsg. Work upstream of flowOn runs on Dispatchers.IO, so callers
 * may collect on any dispatcher. Nothing is sent until a flow is collected, and each collection
 * sends one request.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.ShopGmOrderListResp
import com.aldetix.jingtu.data.dto.response.ShopOrderResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.ShopApi
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, and the class keeps no mutable state of its own beyond
 * the injected api and storage.
 */
@Singleton
class ShopOrderRepo @Inject constructor(
    private val api: ShopApi,
    private val local: GmInfoStorage
) : BaseRepo() {
    /**
     * 新增订单
     */
    fun createShopOrder(
        shopOrder: ShopOrderModel,
        oldShopOrder: ShopOrderModel
    ): Flow<DataResult<String?>> = flow {
        // Create and update share one helper and one endpoint. conType 0 here is the only
        // difference from updateShopOrder, which passes 1.
        val result = createShopOrderRemote(
            shopOrder = shopOrder,
            oldShopOrder = oldShopOrder,
            conType = 0
        )
        // Failure is thrown rather than emitted, so the flow ends with NetworkException and
        // collectors must catch it; no failed DataResult is produced here.
        when (result) {
            is NetworkResult.Success -> {
                // Only the order's mriId is passed on and the rest of ShopOrderResp is dropped; a
                // null response value gives Success(null).
                emit(value = DataResult.Success(value = result.value?.mriId))
            }

            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(context = Dispatchers.IO)

    /**
     * 更新订单
     */
    fun updateShopOrder(
        shopOrder: ShopOrderModel,
        oldShopOrder: ShopOrderModel
    ): Flow<DataResult<String?>> = flow {
        // This builds the same request as createShopOrder except that conType is 1.
        val result = createShopOrderRemote(
            shopOrder = shopOrder,
            oldShopOrder = oldShopOrder,
            conType = 1
        )
        when (result) {
            is NetworkResult.Success -> {
                // As in createShopOrder, only mriId from the response reaches the collector.
                emit(value = DataResult.Success(value = result.value?.mriId))
            }

            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(context = Dispatchers.IO)

    /**
     * Sends the edited order together with the order as it was before the edit; every key ending
     * in Old is read from oldShopOrder, so the server gets prior and new values side by side.
     */
    private suspend fun createShopOrderRemote(
        shopOrder: ShopOrderModel,
        oldShopOrder: ShopOrderModel,
        conType: Int
    ): NetworkResult<ShopOrderResp?> {
        return getNetworkResult {
            // Passing true makes fastjson keep keys in insertion order, so the serialized body
            // lists fields in the order they are assigned below.
            val body = JSONObject(true).apply {
                // The user id comes from spUtil and not from the order model.
                this["usrId"] = spUtil.id
                this["mriId"] = shopOrder.mriId
                this["msiId"] = shopOrder.msiId
                this["msoId"] = shopOrder.msoId
                this["msoIdOld"] = oldShopOrder.msoId
                this["mriName"] = shopOrder.mriName
                this["mriNameOld"] = oldShopOrder.mriName
                this["msiDate"] = shopOrder.msiDate
                this["msiStartTime"] = shopOrder.msiStartTime
                this["timeTag"] = shopOrder.timeTag
                this["msiOnline"] = shopOrder.msiOnline
                this["msiOnlineOld"] = oldShopOrder.msiOnline
                this["mriDesc"] = shopOrder.mriDesc
                this["msiGameCount"] = shopOrder.msiGameCount
                this["msiGameCountOld"] = oldShopOrder.msiGameCount
                this["msiMoneyBus"] = shopOrder.msiMoneyBus
                this["msiMoneyTip"] = shopOrder.msiMoneyTip
                this["isBusiness"] = shopOrder.isBusiness
                this["isBusinessOld"] = oldShopOrder.isBusiness
                this["isCollect"] = shopOrder.isCollect
                this["mriGroup"] = shopOrder.mriGroup
                this["mriTemp"] = shopOrder.mriTemp
                // conType is the only field not taken from either order model.
                this["conType"] = conType
                this["mriMinNum"] = shopOrder.mriMinNum
                this["mriMaxNum"] = shopOrder.mriMaxNum
            }
            val requestBody = TrpgRequestBody.create(body)
            api.createShopOrder(body = requestBody)
        }
    }

    /**
     * 删除订单
     */
    fun deleteShopOrder(
        shopOrder: ShopOrderModel
    ): Flow<DataResult<EmptyNetworkResponse>> = flow {
        // Only usrId and mriId are sent, so a delete needs just the order's mriId.
        val result = deleteShopOrderRemote(
            shopOrder = shopOrder
        )
        when (result) {
            is NetworkResult.Success -> {
                // EmptyNetworkResponse is forwarded unchanged, so collectors learn only that the
                // call succeeded.
                emit(value = DataResult.Success(value = result.value))
            }

            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(context = Dispatchers.IO)

    private suspend fun deleteShopOrderRemote(
        shopOrder: ShopOrderModel
    ): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val body = JSONObject(true).apply {
                this["usrId"] = spUtil.id
                this["mriId"] = shopOrder.mriId
            }
            val requestBody = TrpgRequestBody.create(body)
            api.deleteShopOrder(body = requestBody)
        }
    }

    /**
     * 添加GM
     */
    fun addGmInfo(
        shopOrder: ShopOrderModel,
        oldShopOrder: ShopOrderModel,
        gmInfo: OfficialGmInfoModel,
        conType: Int
    ): Flow<DataResult<ShopOrderResp?>> = flow {
        // Here the caller supplies conType, while create and update fix it at 0 or 1.
        val result = addGmInfoRemote(
            shopOrder = shopOrder,
            oldShopOrder = oldShopOrder,
            gmInfo = gmInfo,
            conType = conType
        )
        when (result) {
            is NetworkResult.Success -> {
                // The whole ShopOrderResp is emitted, unlike create and update, which keep only
                // mriId.
                emit(value = DataResult.Success(value = result.value))
            }

            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(context = Dispatchers.IO)

    /**
     * 添加GM（远程）
     */
    private suspend fun addGmInfoRemote(
        shopOrder: ShopOrderModel,
        oldShopOrder: ShopOrderModel,
        gmInfo: OfficialGmInfoModel,
        conType: Int
    ): NetworkResult<ShopOrderResp?> {
        return getNetworkResult {
            // GM id, name, phone and price come from gmInfo. The previous GM comes from
            // oldShopOrder.gmId, isAppoint is sent from both orders, and the schedule fields come
            // from shopOrder.
            val body = JSONObject(true).apply {
                this["conType"] = conType
                this["usrId"] = spUtil.id
                this["mriId"] = shopOrder.mriId
                this["gmId"] = gmInfo.usrId
                this["gmIdOld"] = oldShopOrder.gmId
                this["gmName"] = gmInfo.usrNickName
                this["gmMobileno"] = gmInfo.usrMobileno
                this["isAppoint"] = shopOrder.isAppoint
                this["isAppointOld"] = oldShopOrder.isAppoint
                this["msiGmPrice"] = gmInfo.gmPrice
                this["msiOnline"] = shopOrder.msiOnline
                this["mriName"] = shopOrder.mriName
                this["msiId"] = shopOrder.msiId
                this["msiDate"] = shopOrder.msiDate
                this["msiStartTime"] = shopOrder.msiStartTime
                this["timeTag"] = shopOrder.timeTag
            }
            val requestBody = TrpgRequestBody.create(body)
            api.addGmInfo(body = requestBody)
        }
    }

    /**
     * 查询GM订单
     */
    fun searchGmOrderList(gmId: String, msiDate: String): Flow<DataResult<ShopGmOrderListResp?>> = flow {
        // No user id is sent; the request carries only the GM id and the date string exactly as
        // given.
        val result = searchGmOrderListRemote(gmId = gmId, msiDate = msiDate)
        when (result) {
            is NetworkResult.Success -> {
                emit(value = DataResult.Success(value = result.value))
            }

            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(context = Dispatchers.IO)

    private suspend fun searchGmOrderListRemote(gmId: String, msiDate: String): NetworkResult<ShopGmOrderListResp?> {
        return getNetworkResult {
            val body = JSONObject(true).apply {
                this["gmId"] = gmId
                this["msiDate"] = msiDate
            }
            val requestBody = TrpgRequestBody.create(body)
            // The response from the by-shop search endpoint is emitted whole by searchGmOrderList.
            api.searchGmOrderListByShop(body = requestBody)
        }
    }
}
