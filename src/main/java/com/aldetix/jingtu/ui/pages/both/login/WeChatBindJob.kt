package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result is set true only on success and otherwise left untouched, so callers must preset it
 * false.
 */
suspend fun LoginViewModel.weChatBindJob(result: Ref.BooleanRef) {
    val jsonRet = getAsyncResult(true, { weChatBindResponse() }) as CommonResponseJson<JtUserInfo>?
    if (VerifyResponseUtil.isJsonSuccess(jsonRet, "")) { //绑定成功
        showToast("绑定成功")
        getAppVM().updateWechatName(jsonRet!!.body.thirdNickName)
        result.element = true
    }
}
