/*
 * Turns a kick request's DataResult into user feedback. A Failure toasts and logs the error
 * message, a Success may toast and then calls successFun, and any other variant does nothing.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

class KickUserResultHandler(private val toastMsg: String, private val errorShowToast: Boolean, private val successFun: () -> Unit) {
    operator fun invoke(result: DataResult<EmptyNetworkResponse>) {
        when (result) {
            is DataResult.Failure -> {
                result.errorMsg.apply {
                    // With no toastMsg the server message is shown alone, and only if it is
                    // non-empty. With toastMsg "A" and error "x" the toast reads "A失败: x".
                    if (toastMsg.isEmpty()) {
                        if (isNotEmpty()) showToast(this)
                    } else {
                        showToast("$toastMsg" + "失败: ${this}")
                    }
                    Timber.e("fail: ${this}")
                }
            }

            is DataResult.Success -> {
                val response = result.value
                // This needs a non-empty toastMsg and errorShowToast false, and successFun runs in
                // both cases.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast("${toastMsg}成功")
                }
                successFun()
            }

            else -> {

            }
        }
    }
}
