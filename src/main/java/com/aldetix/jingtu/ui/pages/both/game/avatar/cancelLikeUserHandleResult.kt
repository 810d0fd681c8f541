/*
 * Reports a cancel-like result: failures toast and log the error message, and successes may toast
 * and set the like state to UnSelected.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

fun RoleAvatarViewModel.cancelLikeUserHandleResult(
    result: DataResult<EmptyNetworkResponse>,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With toastMsg "X" and errorMsg "busy" the toast reads "X失败: busy", while an empty
        // toastMsg shows only a non-empty errorMsg.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                errorMsg.showToast()
            }
        } else {
            (toastMsg + "失败: $errorMsg").showToast()
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        if (toastMsg.isNotEmpty()) {
            if (!errorShowToast) {
                (toastMsg + "成功").showToast()
            }
        }
        _dianZanState.value = DianZanState.UnSelected
    }
}
