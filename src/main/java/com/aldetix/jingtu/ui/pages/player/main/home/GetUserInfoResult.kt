/*
 * Turns a user-info result into toasts and logs. Only on success does it publish
 * value.hasShopBoxAuth() through _isShopUser, wrapped in a new LiveEvent.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

inline fun UsHomeViewModel.getUserInfoResult(result: DataResult<UserInfoModel>, toastMsg: String, errorShowToast: Boolean) {
    if (result is DataResult.Failure) {
        val msg = result.errorMsg
        // With no caller label, the server message is shown alone, and nothing appears if that
        // message is also empty.
        if (toastMsg.isEmpty()) {
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        } else {
            showToast("${toastMsg}失败: ${msg}")
        }
        Timber.e("fail: ${msg}")
    }
    if (result is DataResult.Success) {
        val value = result.value as UserInfoModel
        // Setting errorShowToast suppresses the success toast even when a label is given.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast("${toastMsg}成功")
        }
        _isShopUser.value = LiveEvent(value.hasShopBoxAuth())
    }
}
