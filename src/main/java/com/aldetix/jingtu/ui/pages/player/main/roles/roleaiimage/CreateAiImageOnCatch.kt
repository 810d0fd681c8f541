/*
 * Handles an exception thrown while creating a role AI image: hides the loading indicator if it
 * was shown, may toast a failure, logs the error and its stack frames, then resets the view model
 * and calls errorFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.constants.PayConstant
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResult<RoleAiImageResp>>.createAiImageOnCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast:Boolean,
    viewModel: RoleAiImageViewModel,
    errorFun: () -> Unit){
    if(showLoading){
        (App.appContext as App).destroyLoading()
    }

    // A toast appears when either flag asks for one; with an empty toastMsg and errorShowToast
    // true, the text is just the 失败 suffix.
    if(toastMsg.isNotEmpty() || errorShowToast){
        showToast(toastMsg+"失败")
    }
    Timber.e("catch: msg:${e}")
    e.stackTrace.forEach {
        Timber.e("${it.toString()}")
    }
    // 生成失败时退还消耗的晶尘
    viewModel._returnIamgeList.value = viewModel.emptySlelectList
    // The balance is incremented before _puaValue reads it, so observers see the new balance.
    SpUtil.jingchen += PayConstant.ROLE_AI_IMAGE_COST
    viewModel._puaValue.value = SpUtil.jingchen
    viewModel._imageStt.value = 0
    errorFun()
}
