package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Reports through result: 0 when logged in, 1 for error code JUR99995, -1 otherwise, including a
 * null response.
 */
suspend fun registerByQqJob(
    model: LoginViewModel,
    moblieno: String,
    verCode: String,
    openId: String,
    drcValue: String,
    result: Ref.IntRef
) {
    val jsonData: CommonResponseJson? =
        model.getAsyncResult(true) { registerByQqResponse(model,moblieno, verCode, openId, drcValue) }
    if (VerifyResponseUtil.isJsonSuccess(jsonData, " ")) {
        val userInfJson: JtUserInfo? = jsonData!!.body as JtUserInfo?
        val data: JtUserInfo = userInfJson!!
        // Token, id and user info all come from the same response body.
        model.loginManager.token = data.tokenId
        model.loginManager.id = data.usrId
        model.loginManager.jtUserInfo = data
        showToast("登录成功")
        result.element = 0
    } else if (("JUR99995" == jsonData?.head?.errorCode)) {
        result.element = 1
    } else {
        showToast("登录错误:" + jsonData?.head?.errorCode + jsonData?.head?.errorMsg)
        result.element = -1
    }
}
