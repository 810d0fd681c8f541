/*
 * Handles each result of a request that returns an item. A failure becomes a toast and an error
 * log. A success copies the returned name, description and labels onto the item in the
 * caller-supplied itemTemp holder, sets isMagic to 1, publishes that item to the view model and
 * passes it to imFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MagicItemReturnCollector constructor(private val toastMsg: String, private val errorShowToast: Boolean, private val itemTemp: Ref.ObjectRef<ItemModel>, private val viewModel: UsBagItemInfoViewModel, private val imFun: Function1<ItemModel, Unit>) : suspend (DataResult<ItemModel>) -> Unit {
    override suspend fun invoke(value: DataResult<ItemModel>) {
        val toastMsg: String = this.toastMsg
        val errorShowToast: Boolean = this.errorShowToast
        if (value is DataResult.Failure) { // Value Type Check
            val errorMessage: String = value.errorMsg
            val toastString: String
            // With no custom message, the error text is shown alone. With one, for example
            // toastMsg "Use" and error "timeout", the toast reads "Use", the failure suffix, then
            // "timeout". If both are empty, only the log line is written.
            if (toastMsg.isEmpty() && !errorMessage.isEmpty()) { // 请求失败后
                toastString = errorMessage
                showToast(toastString)
            } else if (!toastMsg.isEmpty()) {
                toastString = "${toastMsg}失败: ${errorMessage}"
                showToast(toastString)
            }
            Timber.e("fail: ${errorMessage}")
        }
        if (value is DataResult.Success) { // Value Type Check
            // A success toast needs a non-empty message and errorShowToast set to false.
            if (!toastMsg.isEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            val returnedItem: ItemModel = value.value
            // The item is changed in place before it is published, so observers of _item and imFun
            // get the same updated instance.
            this.itemTemp.element.isMagic = 1
            this.itemTemp.element.name = returnedItem.name
            this.itemTemp.element.desc = returnedItem.desc
            this.itemTemp.element.labels = returnedItem.labels
            this.viewModel._item.value = this.itemTemp.element
            this.imFun.invoke(this.itemTemp.element)
        }
    }
}
