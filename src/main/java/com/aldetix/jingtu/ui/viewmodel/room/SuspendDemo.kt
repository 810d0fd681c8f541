package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

internal suspend fun RoleCardViewModel.suspendDemo(
    result: Ref.BooleanRef
) {
    // result.element is set to true only on success; otherwise it keeps the caller's value.
    val jsonResp = getAsyncResult(true) { getRepo().addRoleBuff("","") } as CommonResponseJson<*>?
    if (VerifyResponseUtil.isJsonSuccess(jsonResp,"失败：")) {
        showToast("成功")
        result.element = true
    }
}
