package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result is set to true only when the response verifies; a null or failed response leaves it
 * unchanged, and newValue is not read.
 */
private suspend fun updateBasicJob(
    viewModel: RoleCardViewModel,
    basic: RoleInfo.Basic,
    newValue: String,
    result: Ref.BooleanRef
) {
    val response = viewModel.getAsyncResult(true) {
        viewModel.updateBasicResponse(basic)
    } as CommonResponseJson?
    if (VerifyResponseUtil.isJsonSuccess(response, GameInfoData.BASIC_TYPE[basic.bscType] + "修改失败：")) {
        result.element = true
        showToast(GameInfoData.BASIC_TYPE[basic.bscType] + "修改成功")
    }
}
