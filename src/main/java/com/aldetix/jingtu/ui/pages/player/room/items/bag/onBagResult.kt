/*
 * Reacts to a bag request result. Failures toast the error message, prefixed by actionType when
 * one is given. Successes update used capacity, clear the selections in both adapters and reload
 * the items.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

/**
 * @Description 真实请求数据返回
 */
internal suspend fun UsItemBagViewModel.onBagResult(
    result: DataResult<RoleItemsModel?>,
    actionType: String,
    isShowErrorToast: Boolean
) {
    if (result is DataResult.Failure) {
        result.errorMsg.let {
            if (actionType.isEmpty()) {
                // With no actionType, an empty error message produces no toast at all.
                if (it.isNotEmpty()) {
                    showToast(it)
                }
            } else {
                showToast("${actionType}失败: $it")
            }
            Timber.e("fail: $it")
        }
    }
    if (result is DataResult.Success) {
        val ret = result.value
        // The success toast appears only when isShowErrorToast is false.
        if (actionType.isNotEmpty() && !isShowErrorToast) showToast("${actionType}成功")
        _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
        //取消全选
        itemAdapter.unSelectAll()
        itemToOtherServerToStorageAdapter.unSelectAll()
        refreshItems()
    }
}
