/*
 * Handles the token-update result. A failure is toasted and logged, as in
 * SearchRulesResultHandler. A success stores usrTxSig as imToken in the cached user info and
 * writes it into resultRef for the caller to read afterwards. On failure resultRef keeps its
 * previous value.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref
import timber.log.Timber

class UpdateRyTokenResultHandler(private val toastMsg:String,private val errorShowToast:Boolean,private val viewModel: AppViewModel,private val resultRef:Ref.ObjectRef<Any?>) {
    suspend operator fun invoke(result: DataResult<UpdateRongYunTokenResp>) {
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
            val resp = result.value
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            /**
             * 缓存融云 token
             */
            viewModel.spUtil.userInfoModel?.apply {
                imToken = resp.usrTxSig
            }.also {
                viewModel.spUtil.userInfoModel = it
            }
            // resultRef is set even when no cached user info exists.
            resultRef.element = resp.usrTxSig
        }

    }
}
