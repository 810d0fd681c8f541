/*
 * Lists and deletes picked items for a multi-select item view through GmItemRepo, and writes the
 * results into _originalItems, which comes from BaseItemViewModel. Each operation launches a
 * coroutine in viewModelScope and collects a repository flow of DataResult. The app-wide loading
 * indicator is shown when the flow starts and removed when it ends or throws. A Failure shows a
 * toast and is logged, while a Success replaces the item list. After a delete, the adapter's
 * selection is also cleared.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 元素查看的多选模式
 */
class GmItemPickMultViewModel @Inject constructor(
    val repo: GmItemRepo
) : BaseItemViewModel() {
  /**
   * Reloads the pick list; collectLatest drops work on an older emission if a newer one arrives
   * before it is handled.
   */
  override fun refreshItems() {
    viewModelScope.launch {
      repo.searchPickItemsByGM()
          .onStart { (App.appContext as App).showLoading() }
          .catch {
            (App.appContext as App).destroyLoading()
            Timber.e("catch: msg:$it")
            // Logs each stack frame as its own line, after the exception message.
            it.stackTrace.forEach {
              Timber.e(it.toString())
            }
          }
          .onCompletion { (App.appContext as App).destroyLoading() }
          .collectLatest {
            when (it) {
              is DataResult.Failure -> {
                // An empty error message is only logged, with no toast.
                if (it.errorMsg.isNotEmpty()) {
                  showToast(it.errorMsg)
                }
                Timber.e("fail: ${it.errorMsg}")
              }

              is DataResult.Success -> {
                val result = it.value
                // Only the pickItems part of the result replaces the list.
                _originalItems.value = result.pickItems
              }
            }
          }
    }
  }

  fun deletePicks(items: List<ItemModel>) {
    // Shared prefix for every toast below, which adds a success or failure suffix.
    val serverMsg = "删除物品"
    viewModelScope.launch {
      repo.deletePickItems(items)
          .onStart { (App.appContext as App).showLoading() }
          .catch {
            (App.appContext as App).destroyLoading()
            if (serverMsg.isNotEmpty()) {
              showToast("${serverMsg}失败")
            }
            Timber.e("catch: msg:$it")
            it.stackTrace.forEach {
              Timber.e(it.toString())
            }
          }
          .onCompletion { (App.appContext as App).destroyLoading() }
          .collectLatest {
            when (it) {
              is DataResult.Failure -> {
                showToast(serverMsg + "失败: ${it.errorMsg}")
                Timber.e("fail: ${it.errorMsg}")
              }

              is DataResult.Success -> {
                val result = it.value
                if (serverMsg.isNotEmpty()) {
                  showToast("${serverMsg}成功")
                }
                // The delete response is itself the new item list, so no separate refresh is
                // needed.
                _originalItems.value = result
                // Clears the selection once the list no longer holds the deleted items.
                itemAdapter.unSelectAll()
              }
            }
          }
    }
  }
}
