package com.aldetix.jingtu.ui.pages.both.login

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result.element is set only when the response passes isJsonSuccess; otherwise it keeps its
 * previous value.
 */
suspend fun LoginViewModel.checkMobilePhoneJob(mobilePhone:String, result: Ref.ObjectRef<CommonResponseJson?>) {
    val json = getAsyncResult(true) { checkMobilePhoneResponse(mobilePhone) }
    if (VerifyResponseUtil.isJsonSuccess(json, "网络异常，请稍候再试或联系工作人员")) {
        result.element = json
    }
}
