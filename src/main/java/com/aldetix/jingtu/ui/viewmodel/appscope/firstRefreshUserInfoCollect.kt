/*
 * Reacts to each first-refresh user-info result. A Failure toasts and logs its errorMsg; a Success
 * may toast success and passes the user's imToken to connect.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun AppViewModel.firstRefreshUserInfoCollect(
    it: DataResult<UserInfoModel?>, // 当前正在观察的result
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (it is DataResult.Failure) {
        val errorMsg = it.errorMsg
        // With no toastMsg, the raw errorMsg is toasted only when it is non-empty. Otherwise
        // "Refresh" yields "Refresh" + suffix + ": " + errorMsg, whatever errorShowToast is.
        if (toastMsg.isEmpty()) {
            if(errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast(toastMsg + "失败" + ": " + errorMsg)
        }
        Timber.e("fail: $errorMsg")
    }
    if (it is DataResult.Success) {
        val value = it.value
        // Skipped when errorShowToast is set. The value is then cast to a non-null UserInfoModel.
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
        (value as UserInfoModel).let { info ->
            connect(info.imToken)
        }
    }
}
