/*
 * Wraps the result map of an Alipay payment call, copying its resultStatus, result and memo
 * entries into nullable fields that toString joins for logging.
 */
package com.aldetix.jingtu.data.bean.sys

import android.text.TextUtils

/**
 * <p>支付宝支付结果实体类</p>
 */
class ALiPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    /**
     * A null map or a missing key leaves the matching field null, and any other keys are ignored.
     */
    init {
        if (rawResult != null) {
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
