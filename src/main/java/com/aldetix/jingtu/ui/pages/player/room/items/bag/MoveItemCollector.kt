/*
 * Handles each result of moving an item from bag to storage. Failures produce a toast and an error
 * log. A success may show a success toast and then navigates back through the view model's route.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

class MoveItemCollector internal constructor(private val toastMsg: String, private val errorShowToast: Boolean, private val viewModel: UsBagItemInfoViewModel) : suspend (DataResult<RoleItemsModel>) -> Unit {
    override suspend fun invoke(value: DataResult<RoleItemsModel>) {
        val toastMsg: String = this.toastMsg
        val errorShowToast: Boolean = this.errorShowToast
        if (value is DataResult.Failure) { // Value Type Check
            val errorMessage: String = value.errorMsg
            // The toast choice matches the item-return collector: error text alone when no message
            // is set, the message with a failure suffix when one is, and only the log when both
            // are empty.
            if (toastMsg.isEmpty() && !errorMessage.isEmpty()) { // 请求失败后
                showToast(errorMessage)
            } else if (!toastMsg.isEmpty()) {
                showToast("${toastMsg}失败: ${errorMessage}")
            }
            Timber.e("fail: ${errorMessage}")
        }
        if (value is DataResult.Success) { // Value Type Check
            if (!toastMsg.isEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            // Going back happens on every success, whatever the toast settings are.
            this.viewModel.route.back()
        }
    }
}
