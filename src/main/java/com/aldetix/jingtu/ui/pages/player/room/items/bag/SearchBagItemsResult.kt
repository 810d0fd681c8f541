/*
 * Applies the result of a bag-item query to UsItemBagViewModel: a failure shows a toast and logs
 * an error, while a success publishes the returned item lists, money, experience and capacity into
 * the view model's backing state.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

// search bag items
internal suspend fun UsItemBagViewModel.handleSearchBagItemsResult(
    result: DataResult<RoleItemsModel>, errorShowToast: Boolean, toastMsg: String
) {
    when (result) {
        is DataResult.Failure -> {
            result.errorMsg.let {
                // With no label, the raw error text is toasted only if it is non-empty; with a
                // label, the toast joins the label, the failure suffix and the error, e.g.
                // toastMsg "Sort" and error "timeout" give "Sort失败: timeout".
                if (toastMsg.isEmpty()) {
                    if (it.isNotEmpty()) {
                        showToast(it)
                    }
                } else {
                    showToast("${toastMsg}失败: $it")
                }
                Timber.e("fail: $it")
            }
        }

        is DataResult.Success -> {
            val model = result.value

            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }

            _originalItems.value = model.bagItems
            _originalUnCheckedItems.value = model.uncheckedBagItems
            _otherServerItems.value = model.otherServerBagItems
            _myMoney.value = model.myMoneyAmount.toFormatedMoney()
            _tempExp.value = model.rolExp
            // Capacity is read from repo.roleItemModel, not from the result, so it shows whatever
            // the repository holds at this point.
            _bagCapacityUsed.value = repo.roleItemModel.bagCapacityUsed
            _bagCapacityMax.value = repo.roleItemModel.bagCapacityMax
        }
    }
}
