/*
 * Checks an old-API response head against ErrorCode.OK and shows a toast with the reason when it
 * does not match.
 */
package com.aldetix.jingtu.net.utils

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.constants.ErrorCode
import com.aldetix.jingtu.net.json.response.CommonResponseJson

/**
 * 检查旧接口的响应。
 */
object VerifyResponseUtil {

    /**
     * 响应头为 ErrorCode.OK 时返回 true；否则提示 failMsg 加服务器给的原因（没有响应时为网络异常），
     * 返回 false。
     */
    @JvmStatic
    fun isJsonSuccess(json: CommonResponseJson<*>?, failMsg: String?): Boolean {
        if (json?.head?.errorCode == ErrorCode.OK) {
            return true
        }
        // Example: failMsg "Save failed " with errorMsg "timeout" gives the toast "Save
        // failedtimeout". A null errorMsg leaves only the trimmed failMsg.
        val reason = if (json?.head == null) "网络异常" else json.head.errorMsg ?: ""
        showToast((failMsg ?: "").trim() + reason)
        return false
    }
}
