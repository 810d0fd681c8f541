package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Not suspend: execute() below blocks whichever thread calls this, so it must not run on the main
 * thread.
 */
fun XXXRepo.getRoomListByUser(
    searchType: Int, pageIndex: Int, result: Ref.ObjectRef<CommonResponseJson?>
) {
    val requestMap = JSONObject(true).apply {
        put("usrId", loginManager.id)
        put("schType", searchType)
        // romId and romName are always "*"; only schType and the page vary.
        put("romId", "*")
        put("romName", "*")
        put("pageNum", pageIndex)
        // Page size is fixed at 10, so pageIndex counts pages of 10.
        put("pageSize", 10)
    }
    NetRequestUtil.getRequestJson(mContext, "USR0130", requestMap).let { requestJson ->
        loginManager.token.let { token ->
            val sign = NetRequestUtil.getRequestSign(requestJson, token)
            val requestBody = NetRequestUtil.getRequestBody(requestJson)
            result.element = trpgApi.searchHouse(token, sign, requestBody).execute().body()
        }
    }
}
