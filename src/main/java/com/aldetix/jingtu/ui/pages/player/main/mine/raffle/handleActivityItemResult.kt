/*
 * Turns an activity-item response into user feedback: a failure shows the server message, and a
 * success may confirm with a toast and resets the view model's activity flag to 0.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun handleActivityItemResult(
    result: DataResult<RoleAiImageSelectResp>,
    toastMsg: String,
    errorShowToast: Boolean,
                model:UserRaffleViewModel
) {
    if (result is DataResult.Failure) {
        val msg = result.errorMsg

        // With no label the server message is shown alone, and nothing is shown if that message is
        // empty; with a label the message follows the failure suffix.
        if(toastMsg.length==0) {
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }else{
            showToast(toastMsg+"失败: $msg")
        }
        Timber.e("fail: $msg")
    }
    if (result is DataResult.Success) {
        val data = result.value
        // A success toast needs a non-empty label and errorShowToast set to false.
        if (toastMsg.length>0&&!errorShowToast) {
            showToast(toastMsg+"成功")
        }
        model._isActivity.value=0
    }
}
