/*
 * Adds a tokenId header to every request. For a TrpgRequestBody, it first copies the tranCode
 * header into the wrapped request's head. It then signs that request's JSON with the token, adds
 * the sign and JSON headers, and swaps in a serialized body. Other bodies are forwarded unchanged
 * apart from the token header.
 */
package com.aldetix.jingtu.network.okhttp

import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.utils.SignUtil
import com.aldetix.jingtu.utils.SpUtil
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UserHeadInterceptor : Interceptor {

    private val gson = GsonUtil.gson
    private val spUtils : SpUtil = SpUtil.instance

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        val request = request()
        val builder = request.newBuilder()
        builder.header("tokenId",spUtils.tokenId)
        if (request.body() is TrpgRequestBody<*>){
            Timber.d("isTrue")
            builder.header("Content-Type", "application/json")
            builder.header("charset", "utf-8")
            val tmpRequest= (request.body() as TrpgRequestBody<*>).trpgNetworkRequest
            // Set before signing and serializing so both include it; an absent header gives an
            // empty string.
            tmpRequest.head.tranCode = request.header("tranCode") ?: ""
            val sign = SignUtil.getSign(gson.toJson(tmpRequest), SpUtil.instance.tokenId)
            builder.header("sign", sign)
            // post also forces the method to POST.
            builder.post(TrpgRequestBody.createRealBody(tmpRequest))
        }
        else{
            Timber.d("isFalse")
        }

        proceed(builder.build())
    }

}
