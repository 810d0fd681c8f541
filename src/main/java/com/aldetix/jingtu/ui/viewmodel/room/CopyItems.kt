/*
 * Copies an item on the server and appends a local duplicate, carrying the new server id, to the
 * custom items.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 复制物品
 */
suspend fun GmItemViewModel.copyItems(conType: Int, item: Item) {
    val json = getAsyncResult(true) {
        // Throws if the item has no id, before any request is sent.
        repo.copyItems(conType, item.itmId!!)
    }
    if (VerifyResponseUtil.isJsonSuccess(json, "复制物品失败：")) {
        showToast("复制物品成功")
        val copy = item.copy()
        copy.itmId = json!!.body!!.itmId
        // A new list is assigned so observers see the change, and a null list stays null.
        _customItems.value = _customItems.value?.toMutableList()?.apply { add(copy) }
    }
}
