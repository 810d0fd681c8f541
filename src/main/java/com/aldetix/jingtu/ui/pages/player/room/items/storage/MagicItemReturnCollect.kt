/*
 * Collects results of returning a magic item: a failure toasts and logs the error message, while a
 * success may toast a confirmation, resets the item held in itemTemp to its official name and
 * description, and hands it to imFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

import timber.log.Timber

suspend fun Flow<DataResult<ItemModel>>.magicItemReturnCollect(
    toastMsg: String,
    errorShowToast: Boolean,
    itemTemp: Ref.ObjectRef<ItemModel>,
    imFun: (ItemModel) -> Unit,
) {
    collect {
        when (it) {
            is DataResult.Failure -> {
                val errorMsg = it.errorMsg

                // The error toast format depends on whether toastMsg is empty, the same rule as
                // the deletion collector.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) showToast(errorMsg)
                } else {
                    showToast("${toastMsg}失败: ${errorMsg}")
                }
                Timber.e("fail: $errorMsg")
            }

            is DataResult.Success -> {
                val data = it.value

                if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")

                // Restore the item to its official name and description
                itemTemp.element.isMagic = 1
                itemTemp.element.name = itemTemp.element.nameOfficial
                itemTemp.element.desc = itemTemp.element.descOfficial
                // imFun receives the same object held in itemTemp, already changed in place, so
                // the caller's reference sees the new fields too.
                imFun(itemTemp.element)
            }
        }
    }
}
