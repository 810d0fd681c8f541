/*
 * Builds the callback for a delete-image result: a failure toasts and logs the error, and a
 * success removes the image with this gupId from originRoleItemList, republishes that list, resets
 * the image state to 0 and then calls successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun RoleAiImageViewModel.deleteAiImageResultHandler(
    toastMsg: String = "",
    errorShowToast: Boolean = false,
    successFun: () -> Unit,
    gupId: String
): suspend (DataResult<RoleAiImageSelectResp>) -> Unit = { result ->
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With an empty toastMsg, the toast shows only the server message, and only when that
        // message is non-empty.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                errorMsg.showToast()
            }
        } else {
            "${toastMsg}失败: $errorMsg".showToast()
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        // When errorShowToast is true, the success toast is not shown even if toastMsg is set.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            "${toastMsg}成功".showToast()
        }
        // find and remove each act on the first match only, so at most one item is removed.
        val temp = originRoleItemList.find { it.gupId == gupId }

        originRoleItemList.remove(temp)
        _roleIamgeList.value = originRoleItemList
        _imageStt.value = 0
        successFun.invoke()
    }
}
