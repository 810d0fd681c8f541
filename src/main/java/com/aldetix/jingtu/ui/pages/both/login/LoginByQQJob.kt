package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * On failure, returns early, leaving jtUserInfo, result and the stored QQ credentials unchanged.
 */
suspend fun LoginViewModel.loginByQQJob(openId:String, accessToken:String,result: Ref.BooleanRef) {
    var json = getAsyncResult(true) { loginByQQResponse(openId, accessToken) }
    if(!VerifyResponseUtil.isJsonSuccess(json,"")) return
    jtUserInfo = json!!.body!!
    result.element=true
    spUtil.qqOpenId=openId
    spUtil.qqAccessToken=accessToken
    showToast("qq登陆成功")
}
