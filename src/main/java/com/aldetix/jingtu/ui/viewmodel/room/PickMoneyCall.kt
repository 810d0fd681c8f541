/*
 * Removes money from the room through the shared GM money call, using type -1.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

suspend fun GmItemViewModel.pickMoneyCall(count: Int){
    val resp = getAsyncResult(true) {
        repo.manageMoneyByGM(count = count, type = -1)
    }
    if(VerifyResponseUtil.isJsonSuccess(resp, "移除${GameInfoData.getMoneyUnit()}失败：")){
        showToast("移除${GameInfoData.getMoneyUnit()}成功")
        // Takes the room total reported by the server rather than subtracting locally.
        _roomMoney.value = resp?.body?.romPrice
    }
}
