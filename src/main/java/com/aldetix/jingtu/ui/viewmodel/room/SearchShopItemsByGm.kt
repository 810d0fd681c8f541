/*
 * Loads GM shop items with repository flag 1 and, on success, publishes the list and sets the
 * room's shop-open flag, true only when the response field is exactly "0".
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/** 获取gm商店物品 */
suspend fun GmItemViewModel.searchShopItemsByGM(roomViewModel: RoomViewModel) {
    val jsonObj = getAsyncResult(true) { roleItemRepo.searchShopItemsByGM(1) }
    if (VerifyResponseUtil.isJsonSuccess(jsonObj, "物品查询失败：")) {
        _shopItems.value = jsonObj?.body?.romItmList
        roomViewModel.isShopOpen.value = jsonObj?.body?.shopOpen == "0"
    }
}
