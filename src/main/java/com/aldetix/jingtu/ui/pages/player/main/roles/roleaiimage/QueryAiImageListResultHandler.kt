/*
 * Builds the callback for an image list query result. Failures toast and log the same way as the
 * delete handler. On success, both point values go to the view model and to SpUtil, and the
 * last-image list and generation state are updated. queryType then decides whether the user image
 * list is replaced or whether the user is told about generation progress.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

fun RoleAiImageViewModel.queryAiImageListResultHandler(
    toastMsg: String = "",
    errorShowToast: Boolean = false,
    successFun: () -> Unit,
    queryType: Int
): suspend (DataResult<RoleAiImageListResp>) -> Unit = { result ->
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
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
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            "${toastMsg}成功".showToast()
        }
        val resp = result.value
        _puaValue.value = resp.puaValue
        _puaValueDebris.value = resp.puaValueDebris
        setReplaceGupId(resp.gupId, 3)
        SpUtil.setJingchen(resp.puaValue)
        SpUtil.setSuipian(resp.puaValueDebris)
        // Only queryType 0 sets the replacement gupId and replaces both the original and the
        // published user image lists.
        if (queryType == 0) {
            _replaceGupId.value = resp.gupId
            originRoleItemList = resp.userImageList
            _roleIamgeList.value = resp.userImageList
        }
        _lastIamgeList.value = resp.lastImageList
        _imageStt.value = resp.gptStt

        // With queryType 1, state 3 shows a toast saying generation is still running, and state 1
        // opens the result dialog.
        if (queryType == 1) {
            if (resp.gptStt == 3) {
                "仍在生成中，请耐心等待...".showToast()
            } else if (resp.gptStt == 1) {
                openResultDialog()
            }
        }
        // For every queryType, state 1 copies the current last-image list into the returned list.
        if (resp.gptStt == 1) {
            _returnIamgeList.value = lastIamgeList.value
        }
        successFun.invoke()
    }
}
