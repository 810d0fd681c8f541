/*
 * Maps a shield request's DataResult to feedback. Failure toasts and logs errorMsg, Success may
 * toast and then invokes successFun, and other variants are dropped.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

class ShieldUserResultHandler(private val toastMsg: String, private val errorShowToast: Boolean, private val successFun: () -> Unit) {
    operator fun invoke(result: DataResult<EmptyNetworkResponse>) {
        when (result) {
            is DataResult.Failure -> {
                result.errorMsg.apply {
                    // An empty toastMsg means only a non-empty server message is toasted.
                    // Otherwise the toast is toastMsg, the failure suffix and the message.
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
                // Setting errorShowToast to true suppresses this success toast, but successFun
                // still runs.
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
