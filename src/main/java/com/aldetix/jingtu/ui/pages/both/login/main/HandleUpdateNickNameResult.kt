/*
 * Handles a profile update result: a failure is toasted and logged, while a success may be
 * toasted, writes gender into the cached user info and then calls successFun.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

/**
 * 处理设置昵称的结果
 */
fun handleUpdateNickNameResult(
    viewModel: LoginViewModel,
    result: DataResult<EmptyNetworkResponse>,
    toastMsg: String,
    errorShowToast: Boolean,
    successFun: () -> Unit,
    gender: Int
) {
    if (result is DataResult.Failure) {
        // 判断是否需要弹出错误
        val errorMsg = result.errorMsg
        // With an empty toastMsg, the raw message is shown only if it is non-empty; otherwise it
        // is prefixed, so toastMsg "X" gives "X失败: msg".
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        } else {
            showToast("${toastMsg}失败: $errorMsg")
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        // A true errorShowToast suppresses the success toast even when toastMsg is set.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast("${toastMsg}成功")
        }
        val value = result.value
        // When no user info is cached, the safe call yields null and null is stored back.
        viewModel.spUtil.userInfoModel = viewModel.spUtil.userInfoModel?.apply {
            sex = gender
        }
        successFun()
    }
}
