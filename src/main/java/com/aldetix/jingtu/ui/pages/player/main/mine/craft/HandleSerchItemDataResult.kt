/*
 * Applies a craft list fetch result to CraftViewModel. A Failure only toasts and logs. A Success
 * saves the version and raw list to SpUtil, stores the version, and publishes the list after
 * getCraftList converts it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CraftListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil

import timber.log.Timber

fun CraftViewModel.handleSerchItemDataResult(result: DataResult<CraftListResp>, toastMsg: String, errorShowToast: Boolean) {
    if (result is DataResult.Failure) {
        val error = result.errorMsg
        // Without toastMsg, only a non-empty server error is shown; with it, the error follows the
        // failure prefix.
        if (toastMsg.isEmpty()) {
            if (error.isNotEmpty()) {
                showToast(error)
            }
        } else {
            showToast("${toastMsg}失败: $error")
        }
        Timber.e("fail: ${error}")
    }
    if (result is DataResult.Success<*>) {
        val data = result.value as CraftListResp
        // The success toast is skipped when errorShowToast is set.
        if (toastMsg.isNotEmpty() && (!errorShowToast)) {
            showToast("${toastMsg}成功")
        }
        SpUtil.instance.craftVersion = data.craftVersion
        SpUtil.instance.craftInfoList = data.craftInfoList

        craftVersion = data.craftVersion
        val craftListRespTemp = data.craftInfoList
        _craftInfoList.value = getCraftList(craftListRespTemp)
    }

}
