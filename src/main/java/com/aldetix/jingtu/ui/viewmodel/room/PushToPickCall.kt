/*
 * Puts an item out for pickup through the repository and names it in the success toast.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

suspend fun GmItemViewModel.pushToPickCall(
    item: Item,
    useCount: Int,
    itemBelong: Int
) {
    val resp = getAsyncResult(true) {
        repo.pushToPick(item = item, useCount = useCount, itemBelong = itemBelong)
    }
    // Only a toast follows success; no view model state is updated here.
    if (VerifyResponseUtil.isJsonSuccess(resp, "物品放置失败：")) {
        showToast("【${item.itmName}】物品放置成功")
    }
}
