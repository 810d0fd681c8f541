/*
 * Asks the repository for GM items with flag 0 and, on a successful response, publishes the room
 * price and item list.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 获取gm拾取物品
 */
suspend fun GmItemViewModel.searchPickItemsByGM() {
    val jsonObj = getAsyncResult(true) {
        roleItemRepo.searchShopItemsByGM(0)
    }
    if (VerifyResponseUtil.isJsonSuccess(jsonObj, "物品查询失败：")){
        _roomMoney.value = jsonObj?.body?.romPrice
        _pickItems.value = jsonObj!!.body!!.romItmList
    }
}
