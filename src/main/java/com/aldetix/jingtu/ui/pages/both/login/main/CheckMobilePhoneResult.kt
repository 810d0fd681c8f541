/*
 * Turns a finished phone-registration check into user feedback, and on success records in the
 * caller's isNotRegistered holder whether the number is unregistered.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref
import timber.log.Timber

private suspend fun checkMobilePhoneResult(
    result: DataResult<CheckPhoneIsRegisteredResp?>,
    toastMsg: String,
    errorShowToast: Boolean,
    isNotRegistered: Ref.BooleanRef
) {
    if (result is DataResult.Failure) {
        val errorMsg: String = result.errorMsg
        // Without toastMsg, only the server's errorMsg is toasted, and only if it is non-empty.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast("${toastMsg}失败: $errorMsg")
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val resp = result.value
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast(toastMsg + "成功")
        }
        // An isRegister of 0 gives true and any other value gives false; a null response value
        // throws here.
        isNotRegistered.element = (resp!!.isRegister == 0)
    }
}
