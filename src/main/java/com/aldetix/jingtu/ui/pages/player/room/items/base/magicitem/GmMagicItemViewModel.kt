/*
 * Runs two item requests through GmItemRepo, each launched in viewModelScope and handled the same
 * way: a loading indicator appears when collection starts and is removed when the flow ends,
 * exceptions become a failure toast plus Timber logs, and each emitted DataResult becomes a
 * failure or success toast. The caller's imFun callback runs only after a Success result.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmMagicItemViewModel @Inject constructor(
    private val repo: GmItemRepo,
    private val sendIMRepo: SendIMMessageRepo
) : BaseMagicItemViewModel() {
    /**
     * Passes the item unchanged to repo.copyItems with the fixed argument 3, so the toast text
     * never names the item.
     */
    fun modMagicItem(item: ItemModel, imFun: () -> Unit) {
        viewModelScope.launch {
            val toastMsg = "幻化物品"
            repo.copyItems(item, 3)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // Reached only for exceptions thrown upstream; after catch absorbs the error
                    // the flow completes normally, so onCompletion still runs.
                    showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    // A result that is neither Failure nor Success shows no toast and skips imFun.
                    if (result is DataResult.Success) {
                        showToast("${toastMsg}成功")
                        imFun.invoke()
                    }
                }
        }
    }

    /**
     * Sends both the original and the edited item to createItemByGM with 3 and false, and puts the
     * original item's name in the toast text.
     */
    fun customMagicItem(oldItem: ItemModel, editedItem: ItemModel, imFun: () -> Unit) {
        viewModelScope.launch {
            val flow = repo.createItemByGM(oldItem, editedItem, 3, false)
            val toastMsg = "【${oldItem.name}】幻化物品"
            flow
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("${toastMsg}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("${toastMsg}成功")
                        imFun.invoke()
                    }
                }
        }
    }

}
