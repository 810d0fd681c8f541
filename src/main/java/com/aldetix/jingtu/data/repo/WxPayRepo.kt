/*
 * Starts a payment order for an amount. Both methods send the same PAY1010 body of user id and
 * puoAmt, signed with the fixed token "0", and differ only in the Api endpoint and the response
 * type they parse.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.net.json.response.AliPayResp
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.WxPayResp
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WxPayRepo : BaseRepo() {

    private val mContext: Context = App.appContext

    suspend fun wxPay(puoAmt :Int): CommonResponseJson<WxPayResp>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.id)
            bodyJsonData.put("puoAmt", puoAmt)

            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1010", bodyJsonData)
            // execute() blocks the IO thread until the reply arrives; the method returns null when
            // body() is null, as for a non-2xx reply.
            trpgApi.wxPay(
                "0",
                NetRequestUtil.getRequestSign(requestBody,"0"),
                NetRequestUtil.getRequestBody(requestBody)
                )
                .execute().body()
        }
    }

    suspend fun aliPay(puoAmt :Int): CommonResponseJson<AliPayResp>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.id)
            bodyJsonData.put("puoAmt", puoAmt)

            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1010", bodyJsonData)
            // Same request code and body as wxPay; only this endpoint tells the two payment kinds
            // apart.
            trpgApi.aliPay(
                "0",
                NetRequestUtil.getRequestSign(requestBody,"0"),
                NetRequestUtil.getRequestBody(requestBody)
                )
                .execute().body()
        }
    }

    /**
     * Returns the object itself, so every caller gets the one shared instance.
     */
    fun getInstance(): WxPayRepo {
        return this
    }

}
