package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Result codes: 0 when logged in, 1 for error code JUR99995, -1 for other failures or a null
 * response.
 */
suspend fun registerByWxJob(
    model: LoginViewModel,
    moblieno: String,
    verCode: String,
    mWxCode: String,
    drcValue: String,
    result: Ref.IntRef
) {
    val jsonData: CommonResponseJson? =
        model.getAsyncResult(true) {
            registerByWxResponse(model,
                moblieno,
                verCode,
                mWxCode,
                drcValue
            )
        }
    if (VerifyResponseUtil.isJsonSuccess(jsonData, " ")) {
        val userInfJson: JtUserInfo? = jsonData!!.body as JtUserInfo?
        val data: JtUserInfo = userInfJson!!
        model.loginManager.token = data.tokenId
        model.loginManager.id = data.usrId
        model.loginManager.jtUserInfo = data
        showToast("登录成功")
        result.element = 0
    } else if (("JUR99995" == jsonData?.head?.errorCode)) {
        result.element = 1
    } else {
        // Error code and message are joined with no separator, and each prints as "null" when
        // absent.
        showToast("登录错误:" + jsonData?.head?.errorCode + jsonData?.head?.errorMsg)
        result.element = -1
    }
}
