package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

suspend fun LoginViewModel.weChatUnBindJob(result:Ref.BooleanRef ) {
    val jsonRet = getAsyncResult(true, {
        val wxCode = getWxCode()
        getRepo().wechatBind(1, wxCode)
    }) as CommonResponseJson<Any>?
    if (VerifyResponseUtil.isJsonSuccess(jsonRet, "")) { //解绑成功
        showToast("解绑成功")
        // An empty name clears the stored WeChat name once unbinding succeeds; result stays
        // unchanged on failure.
        getAppVM().updateWechatName("")
        result.element = true
    }
}
