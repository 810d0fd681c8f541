/*
 * Saves an edited item through the repository and, on success, updates the supplied list, confirms
 * with a toast and returns true; failure returns false.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/** 更新gm的的物品 */
suspend fun GmItemViewModel.updateItemByGM(
    oldItem: Item,
    newItem: Item,
    custItems: MutableList<Item>?,
): Boolean {
    val jsonObj = getAsyncResult(true) { repo.createItemByGM(oldItem, newItem, false) }
    if (VerifyResponseUtil.isJsonSuccess(jsonObj, "修改物品失败：")) {
        custItems?.apply {
            replaceItem(oldItem, newItem)
        }
        // If custItems is null, nothing is replaced and null is published.
        _customItems.value = custItems
        showToast("修改【${newItem.itmName}】成功")
        return true
    }
    return false
}
