package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal suspend fun RoleItemViewModel.moveItemFromStorageToBagJob(item: Item, dealCount: Int, storageList: MutableList<Item>?, bagList: MutableList<Item>?) {
    val repoResponse =
        getAsyncResult(true) {
            moveItemFromStorageToBagResponse(item, dealCount)
        }
    if (VerifyResponseUtil.isJsonSuccess(repoResponse, "移动【${item.itmName}】失败：")) {
        // Moving the whole stack removes it from storage; otherwise only its count shrinks.
        if (dealCount == item.itmCount)
            storageList?.remove(item)
        else
            item.itmCount -= dealCount
        // Weight moves per unit, e.g. weight 2 with 3 moved shifts 6.
        val totalWeight = item.itmWeight * dealCount
        _storageCapacity.value = _storageCapacity.value!! - totalWeight
        // A copy holds the moved count, so the storage entry keeps the remainder.
        val newItem = item.copy().apply {
            itmCount = dealCount
        }
        bagList?.add(newItem)
        _bagCapacity.value = _bagCapacity.value!! + totalWeight
        _bagItems.value = bagList
        _storageItems.value = storageList
        showToast("移动【${item.itmName}】成功")
    }
}
