/*
 * Builds, signs and wraps old-API requests. getRequestJson makes the head/body JSON.
 * getRequestSign signs that object's toString() text, and getRequestBody sends the same text. The
 * signature therefore matches only if both calls get the same object, unchanged between them.
 */
package com.aldetix.jingtu.net.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.network.data.TrpgNetworkRequest
import com.aldetix.jingtu.utils.SignUtil
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 旧接口的请求体：{"head":{...,"tranCode":...},"body":{...}}，签名与请求头 sign 一起发送。
 */
object NetRequestUtil {

    /**
     * 把业务参数包上请求头（交易码、设备号、用户、时间等，与新接口相同）。
     * body 可以是 JSONObject、Map 或数据类。
     */
    @JvmStatic
    fun getRequestJson(context: Context?, tranCode: String, body: Any?): JSONObject {
        val request = TrpgNetworkRequest(body)
        request.head.tranCode = tranCode
        // JSONObject(true) keeps insertion order, so head is always written before body and the
        // signed text stays the same for the same input.
        return JSONObject(true).apply {
            put("head", JSON.toJSON(request.head))
            put("body", JSON.toJSON(body))
        }
    }

    /** 请求签名（对发送的 JSON 文本），token 为请求头 tokenId 的值 */
    @JvmStatic
    fun getRequestSign(request: Any, token: String?): String =
        SignUtil.getSign(request.toString(), token ?: "")

    /** 发送的请求体，与签名用的 JSON 文本相同 */
    @JvmStatic
    fun getRequestBody(request: Any): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString())
}
