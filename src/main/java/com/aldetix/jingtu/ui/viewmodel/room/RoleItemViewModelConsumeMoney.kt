package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.RoomMoneyResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 消耗货币
 * @param count 数量
 */
private suspend fun RoleItemViewModel.consumeMoney(count: Int) {
    val jsonResponse: CommonResponseJson<RoomMoneyResp>? = getAsyncResult(true) { repo.manageMoney(count, 0) }
    // 消耗成功
    if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "消耗${GameInfoData.moneyUnit}失败："))
    {
        showToast("消耗${GameInfoData.moneyUnit}成功")
        // The local balance is reduced by count here, but the room's money is taken from the
        // server reply.
        _myMoney.value = _myMoney.value?.minus(count)
        val newRomPrice = jsonResponse?.body?.romPrice
        // Becomes null if the reply has no body.
        _roomMoney.value = newRomPrice
    }
}
