package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal suspend fun RoleItemViewModel.useBagItemJob(
    item: Item,
    count: Int,
    useType: Int,
    bagInfoItemListTemp: MutableList<Item>?,
    romItmListTemp: MutableList<Item>?,
) {
    val json = getAsyncResult(showLoading = true) {
        repo.useBagItem(item, count, useType, 0)
    }
    if (VerifyResponseUtil.isJsonSuccess(json, "失败：")) {
        when (useType) {
            // Types 2, 4 and 5 take away count units; using the whole stack removes the entry.
            2, 4, 5 -> {
                if (count == item.itmCount) {
                    bagInfoItemListTemp?.remove(item)
                } else {
                    item.itmCount -= count
                }
                _bagCapacity.value = _bagCapacity.value!! - count * item.itmWeight
                if (useType == 4) {
                    // Half the unit price is taken before multiplying by count.
                    _myMoney.value = _myMoney.value!! + item.itmPrice / 2 * count
                } else if (useType == 5) {
                    romItmListTemp?.add(item)
                }
            }

            // Type 7 drops the whole stack, whatever count is.
            7 -> {
                _bagCapacity.value = _bagCapacity.value?.minus(item.itmWeight * item.itmCount)
                bagInfoItemListTemp?.remove(item)
            }
        }
        // Both lists are republished even when unchanged.
        _bagItems.value = bagInfoItemListTemp
        _pickItems.value = romItmListTemp
    }
}
