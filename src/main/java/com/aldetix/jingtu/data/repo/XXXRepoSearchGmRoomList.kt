package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

fun XXXRepo.searchGmRoomList(
    pageIndex: Int, result: Ref.ObjectRef<CommonResponseJson?>
) {
    val requestMap = JSONObject(true).apply {
        // The logged-in user's id is sent as gmId.
        put("gmId", loginManager.id)
        put("pageNum", pageIndex)
        // Fixed page size of 10; pageIndex goes out unchanged as pageNum.
        put("pageSize", 10)
    }
    NetRequestUtil.getRequestJson(mContext, "GAM0110", requestMap).let { requestJson ->
        loginManager.token.let { token ->
            val sign = NetRequestUtil.getRequestSign(requestJson, token)
            val requestBody = NetRequestUtil.getRequestBody(requestJson)
            // Blocking call on the caller's thread, since this function is not suspend.
            result.element = trpgApi.searchHouseGm(token, sign, requestBody).execute().body()
        }
    }
}
