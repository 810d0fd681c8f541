/*
 * Turns a generic payload into an OkHttp request body in two stages. create returns a placeholder
 * that holds only the wrapped request, with empty content and zero length. createRealBody
 * serializes the wrapped request to UTF-8 JSON with Gson and stores those bytes and their count.
 * contentLength and writeTo both report and send only those stored bytes.
 */
package com.aldetix.jingtu.network.data

import com.google.gson.Gson
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

class TrpgRequestBody<T> : RequestBody() {

    var content: ByteArray = byteArrayOf()
    /**
     * Must equal content.size, because contentLength and writeTo both rely on it instead of the
     * array itself.
     */
    var byteLength: Long = 0
    lateinit var trpgNetworkRequest: TrpgNetworkRequest<T>

    companion object {

        // 这个创建的 request 只是一个包装，不是 Body
        fun <T> create(jsonObject: T): TrpgRequestBody<T> {
            val trpgNetworkRequest = TrpgNetworkRequest(jsonObject)
            return TrpgRequestBody<T>().apply {
                this.trpgNetworkRequest = trpgNetworkRequest
            }
        }

        fun <T>createRealBody(finalRequestBody: TrpgNetworkRequest<T>): TrpgRequestBody<T> {
            Timber.d(finalRequestBody.toString())
            val gson = Gson()
            val json = gson.toJson(finalRequestBody)
            Timber.d(json)
            val byteArray = json.toByteArray(StandardCharsets.UTF_8)//进行编码

            return TrpgRequestBody<T>().apply {
                this.content = byteArray
                this.byteLength = byteArray.size.toLong()
                this.trpgNetworkRequest = finalRequestBody
            }
        }
    }

    override fun contentType(): MediaType? {
        return MediaType.parse("application/json; charset=utf-8")
    }

    override fun contentLength(): Long = byteLength

    override fun writeTo(sink: BufferedSink) {
        // For a body made by create, byteLength is 0, so nothing is written.
        sink.write(content, 0, byteLength.toInt())
    }

}
