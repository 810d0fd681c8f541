package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Queries the enums named in the given enum list.
 */
internal suspend fun XXXRepo.searchEnumList(
    enumList: MutableList<Any>,
    result: Ref.ObjectRef<CommonResponseJson?>
) {

    // JSONObject(true) keeps keys in insertion order, so the signed JSON always lists them as
    // added.
    val params = JSONObject(true)
    params["enumList"] = enumList
    val requestJson =
        NetRequestUtil.getRequestJson(XXXRepo.mContext, "SYS0190", params)
    val token = XXXRepo.loginManager.getToken()
    // The same token goes in the header and the signature; body() is null on a non-2xx reply.
    result.element = trpgApi.queryEnumsByListNEW(
        token,
        NetRequestUtil.getRequestSign(requestJson, token),
        NetRequestUtil.getRequestBody(requestJson)
    ).execute().body()

}
