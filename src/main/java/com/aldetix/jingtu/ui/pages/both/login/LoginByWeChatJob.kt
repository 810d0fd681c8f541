package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Unlike the QQ login, success saves no credentials and sets only jtUserInfo and the flag.
 */
suspend fun LoginViewModel.loginByWeChatJob(jsCode:String,result: Ref.BooleanRef){
    var json = getAsyncResult(true) { loginByWeChatResponse(jsCode) }
    if(!VerifyResponseUtil.isJsonSuccess(json,"")) return
    jtUserInfo = json!!.body!!
    result.element=true
    showToast("微信登陆成功")
}
