package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal suspend fun RoleItemViewModel.moveItemFromBagToStorageJob(item: Item, dealCount: Int, bagList: MutableList<Item>?, storageList: MutableList<Item>?) {
    val repoResponse =
        getAsyncResult(true) {
            moveItemFromBagToStorageResponse(item, dealCount)
        }
    if (VerifyResponseUtil.isJsonSuccess(repoResponse, "移动【${item.itmName}】失败：")) {
        // Moving the whole stack removes it from the bag; otherwise only its count shrinks.
        if (dealCount == item.itmCount)
            bagList?.remove(item)
        else
            item.itmCount -= dealCount
        // Weight moves per unit, e.g. weight 2 with 3 moved shifts 6.
        val totalWeight = item.itmWeight * dealCount
        _bagCapacity.value = _bagCapacity.value!! - totalWeight
        // A copy holds the moved count, so the bag entry keeps the remainder.
        val newItem = item.copy().apply {
            itmCount = dealCount
        }
        storageList?.add(newItem)
        _storageCapacity.value = _storageCapacity.value!! + totalWeight
        _bagItems.value = bagList
        _storageItems.value = storageList
        showToast("移动【${item.itmName}】成功")
    }
}
