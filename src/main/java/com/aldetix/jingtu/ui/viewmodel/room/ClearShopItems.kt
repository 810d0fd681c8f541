/*
 * Clears the shop through the repository and resets the shop state only when the response verifies
 * as successful.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 清空商店
 */
suspend fun GmItemViewModel.clearShopItems() {
    val response = getAsyncResult(true) {
        repo.clearPick(1)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "商店清空失败：")) {
        showToast("商店清空成功")
        // Null marks the shop as having no items.
        _shopItems.value = null
    }
}
