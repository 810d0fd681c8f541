/*
 * Maps the DataResult of copying a custom item to toasts. colseFun runs only on success, and
 * failures are logged.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

private suspend fun copyCustomItemResult( toastMsg: String, errorShowToast: Boolean,
                                    colseFun: () -> Unit,
                          result: DataResult<CustomItemInfoResp>){
    when (result) {
        is DataResult.Success -> {
            val resp: CustomItemInfoResp = result.value
            // Setting errorShowToast silences the success toast even when toastMsg is set. No
            // other toast appears on success here.
            if (toastMsg.isNotEmpty() && !errorShowToast)
                toastMsg.plus("成功").showToast()
            colseFun()
        }
        is DataResult.Failure -> {
            // On failure with an empty toastMsg, the server's errorMsg is shown alone, or nothing
            // is shown if it is empty too.
            if (toastMsg.isEmpty()) {
                if (result.errorMsg.isNotEmpty()) {
                    result.errorMsg.showToast()
                }
            } else {
                toastMsg.plus("失败: ${result.errorMsg}").showToast()
            }
            Timber.e("fail: ${result.errorMsg}")
        }
    }
}
