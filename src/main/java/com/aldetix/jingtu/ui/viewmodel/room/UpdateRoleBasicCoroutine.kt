package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * Updates one basic field; local state changes only after the server confirms.
 */
internal class UpdateRoleBasicCoroutine(
    private val viewModel: RoleInfoViewModel,
    private val basic: RoleInfo.Basic,
    private val newValue: String,
    private val basicItemListTemp: ArrayList<RoleInfo.Basic>
) {
    suspend fun execute() {
        // The nullable cast lets a null result reach isJsonSuccess; any other non-response type
        // throws here.
        val jsonResponse = viewModel.getAsyncResult(true) {
            viewModel.repo.updateRoleBasic(basic.bscType, newValue)
        } as CommonResponseJson<*>?
        if (VerifyResponseUtil.isJsonSuccess(
                jsonResponse,
                "${GameInfoData.BASIC_TYPE[basic.bscType]}修改失败："
            )
        ) {
            showToast("${GameInfoData.BASIC_TYPE[basic.bscType]}修改成功")
            //通知列表改变
            basic.bscValue = newValue
            // bscValue is set first so list observers see the new value when basic is in the list.
            viewModel._bgBasicItemList.value = basicItemListTemp
        }
    }
}
