/*
 * Declares the store and order calls as a Retrofit interface. Each call POSTs a caller-built
 * request body to the same path. The server tells the operations apart only by the tranCode
 * header, and each response comes back in a TrpgNetworkResponse whose payload type is nullable,
 * except for the delete call.
 */
package com.aldetix.jingtu.network.services

import com.aldetix.jingtu.data.dto.response.GmOrderListResp
import com.aldetix.jingtu.data.dto.response.ShopGmOrderListResp
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.data.dto.response.ShopListResp
import com.aldetix.jingtu.data.dto.response.ShopOrderListResp
import com.aldetix.jingtu.data.dto.response.ShopOrderResp
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Header prefix including the trailing space, so "${TRAN_CODE}SHP0121" becomes the header line
 * "tranCode: SHP0121", which Retrofit splits into the name tranCode and the value SHP0121.
 */
const val TRAN_CODE = "tranCode: "

/**
 * The path is the same for every method here, so changing a method's behaviour means changing its
 * tranCode string, not its URL.
 */
interface ShopApi {

    /**
     *查询店铺列表
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0121")
    suspend fun searchShopList(@Body body: RequestBody): TrpgNetworkResponse<ShopListResp?>

    /**
     * 创建订单
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0110")
    suspend fun createShopOrder(@Body body: RequestBody): TrpgNetworkResponse<ShopOrderResp?>

    /**
     * 删除订单
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0112")
    suspend fun deleteShopOrder(@Body body: RequestBody): TrpgNetworkResponse<EmptyNetworkResponse>

    /**
     * 查店铺信息
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0122")
    suspend fun searchShopInfo(@Body body: RequestBody): TrpgNetworkResponse<ShopInfoResp?>

    /**
     *添加GM信息
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0111")
    suspend fun addGmInfo(@Body body: RequestBody): TrpgNetworkResponse<ShopOrderResp?>

    /**
     * 获取店铺订单列表
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0120")
    suspend fun searchShopOrderList(@Body body: RequestBody): TrpgNetworkResponse<ShopOrderListResp?>

    /**
     * 获取店铺订单发布中列表
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0130")
    suspend fun searchShopOrderRetentionList(@Body body: RequestBody): TrpgNetworkResponse<GmOrderListResp?>

    /**
     * 获取店铺关联GM订单列表
     */
    @POST("/trpg/phone")
    @Headers("${TRAN_CODE}SHP0123")
    suspend fun searchGmOrderListByShop(@Body body: RequestBody): TrpgNetworkResponse<ShopGmOrderListResp?>
}
