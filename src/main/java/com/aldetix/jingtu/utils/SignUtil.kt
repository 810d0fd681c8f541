package com.aldetix.jingtu.utils

import java.security.MessageDigest

/**
 * 请求签名：请求 JSON 与 token 拼接后的 MD5（32 位小写十六进制），放在请求头 sign 里，
 * 服务器用同样的方法校验请求未被改动。
 */
object SignUtil {

    @JvmStatic
    fun getSign(json: String, token: String?): String {
        val digest = MessageDigest.getInstance("MD5")
            .digest((json + (token ?: "")).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
