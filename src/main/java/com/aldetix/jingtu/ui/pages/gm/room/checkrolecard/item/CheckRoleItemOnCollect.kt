/*
 * On failure, shows a toast and logs the error message. On success, it may toast and then runs
 * successFun.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

fun checkRoleItemOnCollect(result: DataResult<EmptyNetworkResponse>, toastMsg: String, errorShowToast: Boolean, successFun: () -> Unit) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With an empty toastMsg, the raw message is shown only if it is non-empty. Otherwise,
        // e.g. toastMsg "Save" gives "Save失败: msg".
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        } else showToast("${toastMsg}失败: $errorMsg")
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val data = result.value
        // errorShowToast suppresses the success toast, but successFun still runs.
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        successFun()
    }
}
