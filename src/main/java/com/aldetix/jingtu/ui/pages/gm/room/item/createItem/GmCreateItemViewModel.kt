/*
 * Drives the game-master item editor's save action: it creates a new item or saves changes to an
 * existing one, then returns to the previous screen once the save succeeds. `mode` picks both the
 * repository and the save type that are used. Each save method launches in `viewModelScope` and
 * collects a `DataResult` flow. A loading overlay covers the request, and the outcome is reported
 * by toast and `Timber` log. `editedItem` and `oldItem` come from `BaseCreateItemViewModel`, and
 * `route` must be assigned before any save method runs.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.createItem

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.createitem.BaseCreateItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Two repositories are injected: `GmItemRepo` handles game-master saves and `RoleItemRepo` handles
 * edits in the user mode.
 */
class GmCreateItemViewModel @Inject constructor(
    private val repo: GmItemRepo,
    private val usRepo: RoleItemRepo
) : BaseCreateItemViewModel() {

    companion object {
        /**
         * The default mode, which saves through `GmItemRepo` with save type 0 on creation.
         */
        const val MODE_GM_CUSTOM = 0

        /**
         * The only mode that makes `updateItem` use `RoleItemRepo` instead of `GmItemRepo`.
         */
        const val MODE_US_UPDATE = 1

        /**
         * Makes `createItem` send save type 2 and pass true as the last flag.
         */
        const val MODE_PICK_CREATE = 2
    }

    /**
     * It is `lateinit`, so calling any save method before it is assigned throws
     * `UninitializedPropertyAccessException` when `back()` is reached.
     */
    lateinit var route: GmCreateItemRoute

    var mode: Int = MODE_GM_CUSTOM

    fun createItem() {
        viewModelScope.launch {
            // On creation there is no previous item, so `editedItem` is passed in both the
            // old-item and new-item positions.
            val flow = repo.createItemByGM(
                editedItem,
                editedItem,
                // save type: 2 when picking from a template library, otherwise 0
                if (mode == MODE_PICK_CREATE) 2 else 0,
                mode == MODE_PICK_CREATE
            )
            // For an item named Sword the toast reads 【Sword】创建, followed by 成功 on success or 失败
            // on failure.
            val toastMsg = "【${editedItem.name}】创建"
            // `onStart` shows the overlay before the first request. `catch` only sees exceptions
            // thrown upstream, while a `DataResult.Failure` arrives as a normal value in
            // `collectLatest`.
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch { msg ->
                (App.appContext as App).destroyLoading()
                if (toastMsg.isNotEmpty()) {
                    showToast("${toastMsg}失败")
                }
                Timber.e("catch: msg:$msg")
                msg.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result ->
                if (result is DataResult.Failure) {
                    val message = result.errorMsg
                    if (toastMsg.isEmpty()) {
                        if (message.isNotEmpty()) {
                            showToast(message)
                        }
                    } else {
                        showToast("${toastMsg}失败: $message")
                    }
                    Timber.e("fail: $message")
                }
                if (result is DataResult.Success) {
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}成功")
                    }
                    route.back()
                }
            }
        }
    }

    fun updateItem() {
        // An unchanged item skips the network call entirely and just navigates back. This depends
        // on the item type's `equals`.
        if (editedItem == oldItem) {
            route.back()
        } else {
            // Only `MODE_US_UPDATE` goes to the user repository. Both `MODE_GM_CUSTOM` and
            // `MODE_PICK_CREATE` edit through the game-master path.
            if (mode == MODE_US_UPDATE) {
                updateUserItem()
            } else {
                updateGmItem()
            }
        }
    }

    fun updateGmItem() {
        viewModelScope.launch {
            // Reuses the creation call with save type 1 and the old item. The `!!` means `oldItem`
            // must be set before this runs, or it throws.
            val flow = repo.createItemByGM(
                oldItem!!,
                editedItem,
                1,
                false
            )
            val toastMsg = "【${editedItem.name}】修改"
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch { msg ->
                (App.appContext as App).destroyLoading()
                if (toastMsg.isNotEmpty()) {
                    showToast("${toastMsg}失败")
                }
                Timber.e("catch: msg:$msg")
                msg.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result ->
                if (result is DataResult.Failure) {
                    val message = result.errorMsg
                    if (toastMsg.isEmpty()) {
                        if (message.isNotEmpty()) {
                            showToast(message)
                        }
                    } else {
                        showToast("${toastMsg}失败: $message")
                    }
                    Timber.e("fail: $message")
                }
                if (result is DataResult.Success) {
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}成功")
                    }
                    route.back()
                }
            }
        }
    }

    fun updateUserItem() {
        viewModelScope.launch {
            // Sends the same old/new pair to `RoleItemRepo` with flags false and true. The toast,
            // loading and navigation handling match the game-master path.
            val flow = usRepo.createItemByUser(
                oldItem!!,
                editedItem,
                false,
                true
            )
            // Here the verb comes before the bracketed name, unlike the create and game-master
            // update messages.
            val toastMsg = "修改【${editedItem.name}】"
            flow.onStart {
                (App.appContext as App).showLoading()
            }.catch { msg ->
                (App.appContext as App).destroyLoading()
                if (toastMsg.isNotEmpty()) {
                    showToast("${toastMsg}失败")
                }
                Timber.e("catch: msg:$msg")
                msg.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result ->
                if (result is DataResult.Failure) {
                    val message = result.errorMsg
                    if (toastMsg.isEmpty()) {
                        if (message.isNotEmpty()) {
                            showToast(message)
                        }
                    } else {
                        showToast("${toastMsg}失败: $message")
                    }
                    Timber.e("fail: $message")
                }
                if (result is DataResult.Success) {
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}成功")
                    }
                    route.back()
                }
            }
        }
    }

}
