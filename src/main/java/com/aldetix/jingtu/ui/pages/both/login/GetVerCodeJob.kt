package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * Returns nothing; on failure this function does nothing further.
 */
suspend fun LoginViewModel.getVerCodeJob(phone:String,sentType:String) {
    val result = getAsyncResult(true) { getVerCodeResponse(phone, sentType) }
    if (VerifyResponseUtil.isJsonSuccess(result,"")) { showToast("验证码发送成功") }
}
