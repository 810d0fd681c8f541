/*
 * Applies one create-image result to RoleAiImageViewModel. A Failure toasts, empties the image
 * list, sets the status to 0 and adds the cost back to jingchen before calling errorFun. A Success
 * copies gptId, both balances and the image list from the response, sets the status to 1 and calls
 * successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.constants.PayConstant
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

suspend fun createAiImageOnEach(it: DataResult<RoleAiImageResp>, toastMsg:String, errorShowToast: Boolean,
                                viewModel: RoleAiImageViewModel, errorFun: () -> Unit, successFun: () -> Unit){
    when (it) {
        is DataResult.Failure -> {
            val errorMsg = it.errorMsg
            // With no toastMsg, the server's errorMsg is shown on its own, and nothing is shown if
            // that is empty too.
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            } else {
                showToast("${toastMsg}失败: ${errorMsg}")
            }
            // 生成失败时退还消耗的晶尘
            viewModel._returnIamgeList.value = viewModel.emptySlelectList
            SpUtil.jingchen += PayConstant.ROLE_AI_IMAGE_COST
            viewModel._puaValue.value = SpUtil.jingchen
            viewModel._imageStt.value = 0
            errorFun()
            Timber.e("fail: ${errorMsg}")
        }

        //请求数据成功
        is DataResult.Success -> {
            val ret = it.value
            // When errorShowToast is true, no success toast is shown, even if toastMsg is set.
            if (toastMsg.isNotEmpty() && errorShowToast == false) {
                showToast("${toastMsg}成功")
            }

            // This throws if getCreateRoLeImageInfo returns null, so that info must be set before
            // a success arrives.
            viewModel.getCreateRoLeImageInfo()!!.gptId = ret.gptId
            viewModel._puaValue.value = ret.puaValue
            viewModel._puaValueDebris.value = ret.puaValueDebris
            SpUtil.jingchen=ret.puaValue
            SpUtil.suipian=ret.puaValueDebris
            viewModel._returnIamgeList.value = ret.imageList
            viewModel._imageStt.value = 1
            successFun()

        }
    }
}
