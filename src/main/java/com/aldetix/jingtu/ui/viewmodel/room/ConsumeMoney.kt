/*
 * Spends count of money through the repository. On verified success it shows a toast and stores
 * the room balance the server reports.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 消耗货币
 */
suspend fun GmItemViewModel.consumeMoney(count: Int) {
    val json = getAsyncResult(true) {
        repo.manageMoneyByGM(count, 0)
    }
    if (VerifyResponseUtil.isJsonSuccess(json, "消耗${GameInfoData.getMoneyUnit()}失败：")) {
        showToast("消耗${GameInfoData.getMoneyUnit()}成功")
        // The balance comes from the response, not from local subtraction, and a missing body sets
        // it to null.
        _roomMoney.value = json?.body?.romPrice
    }
}
