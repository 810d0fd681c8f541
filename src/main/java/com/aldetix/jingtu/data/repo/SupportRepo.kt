package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.sys.JingJingStatus
import com.aldetix.jingtu.data.bean.sys.SupportRecordResp
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SupportRepo : BaseRepo() {

    private val mContext: Context = App.appContext

    suspend fun getSupportRecord(pageIndex: Int): CommonResponseJson<SupportRecordResp>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.getId())
            bodyJsonData.put("pageSize", 10)
            bodyJsonData.put("pageNum", pageIndex)
            bodyJsonData.put("puoStt", "S")

            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1060", bodyJsonData)
            val token = loginManager.getToken()
            trpgApi.searchSupportRecord(
                token,
                NetRequestUtil.getRequestSign(requestBody, token),
                NetRequestUtil.getRequestBody(requestBody)
            )
                .execute().body()
        }
    }

    suspend fun getJingJingStatus(): CommonResponseJson<JingJingStatus>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.getId())


            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1090", bodyJsonData)
            val token = loginManager.getToken()
            trpgApi.searchJingJingStatus(
                token,
                NetRequestUtil.getRequestSign(requestBody, token),
                NetRequestUtil.getRequestBody(requestBody)
            )
                .execute().body()
        }
    }

    fun getInstance(): SupportRepo {
        return this
    }

}
