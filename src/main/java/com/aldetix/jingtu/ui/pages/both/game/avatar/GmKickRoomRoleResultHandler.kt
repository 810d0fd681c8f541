/*
 * Turns a role-kick result into feedback: a failure toasts and logs the error, and a success
 * optionally toasts, then runs successFun.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

class GmKickRoomRoleResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val successFun: () -> Unit
) {
    operator fun invoke(result: DataResult<EmptyNetworkResponse>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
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
            // A true errorShowToast or an empty toastMsg means a silent success; successFun still
            // runs either way.
            if (toastMsg.isNotEmpty() && errorShowToast.not()) {
                showToast("${toastMsg}成功")
            }
            successFun.invoke()
        }
    }
}
