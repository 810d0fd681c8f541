package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * 删除仓库物品
 */
private suspend fun RoleItemViewModel.deleteStorageItem(item: Item, count: Int) {
    val jsonResponse: CommonResponseJson<*>? = getAsyncResult(true) { repo.useBagItem(item, count, 7, 1) }
    // 删除成功
    if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "失败："))
    {
        // Removes the whole entry whatever count was; a null list stays null.
        _storageItems.value = _storageItems.value?.also { it.remove(item) }
    }
}
