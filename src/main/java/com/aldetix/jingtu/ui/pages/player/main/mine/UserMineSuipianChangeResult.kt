/*
 * Reports an asset change result: a Failure toasts the error, and a Success may toast, then saves
 * both values to SpUtil and runs the callback.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.UserChangeAssetResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

fun userMineSuipianChangeResult(
    result: DataResult<UserChangeAssetResp>,
    toastMsg:String,
    errorShowToast:Boolean,
    successFunction:()->Unit
){
    if(result is DataResult.Failure){
        val errMsg = result.errorMsg

        // Without toastMsg, the raw errMsg is shown, and nothing is shown when both are empty.
        if(toastMsg.isEmpty()){
            if(errMsg.isNotEmpty()){
                showToast(errMsg)
            }
        }else {
            showToast(toastMsg + "失败: $errMsg")
        }

        Timber.e("fail: $errMsg")
    }
    if(result is DataResult.Success){
        val msg = result.value
        //更新个人信息

        //如果需要告知结果
        if(toastMsg.isNotEmpty() && !errorShowToast) {
            showToast(toastMsg + "成功")
        }

        SpUtil.suipian = msg.sourceValue
        SpUtil.jingchen = msg.targetValue
        // Runs only after both values are stored.
        successFunction()
    }
}
