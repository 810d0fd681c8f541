package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

internal suspend fun RoleItemViewModel.updateItemByUserJob(
    oldItem: Item,
    newItem: Item,
    bagItems: MutableList<Item>?,
    result: Ref.BooleanRef,
) {
    val json = getAsyncResult(showLoading = true) {
        // myBagId must hold a value before this runs.
        repo.createItemByUser(oldItem, newItem, false, myBagId.value!!)
    }
    if (VerifyResponseUtil.isJsonSuccess(json, "修改【${newItem.itmName}】失败：")) {
        bagItems?.let { replaceItem(it, oldItem, newItem) }
        // Swaps the old stack weight for the new, e.g. weight 2: count 3→5 adds 4.
        _bagCapacity.value =
            _bagCapacity.value!! - oldItem.itmWeight * oldItem.itmCount + newItem.itmWeight * newItem.itmCount
        _bagItems.value = bagItems
        showToast("修改【${newItem.itmName}】成功")
        // Set only on success, so the caller can tell whether the edit applied.
        result.element = true
    }
}
