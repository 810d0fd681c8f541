/*
 * Moves the currently shown item from the bag into storage and reports the outcome to the user.
 * The move function takes the item and dealCount from the base view model and gets a flow from the
 * repository. It shows a loading indicator while the flow runs, toasts a failure or success
 * message built from the item's name, and navigates back only on success. isStorageOpen reads the
 * storage flag straight from the repository's room item model.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bagtostorage

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UsBagToStorageItemInfoViewModel @Inject constructor(
    private val repo: RoleItemRepo
) : BaseItemInfoViewModel() {



    fun moveItemFromBagToStorage() {
        viewModelScope.launch {
            // item.value must be set before this is called, because the non-null assertion throws
            // otherwise; the same item supplies the name used in every toast.
            val flow = repo.moveItemFromBagToStorage(item.value!!, dealCount)
            val toastMsg = "移动【${item.value!!.name}】"
            flow
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // collectLatest cancels handling of an earlier emission when a newer one
                    // arrives; variants other than Failure and Success are ignored.
                    when (it) {
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (toastMsg.isEmpty()) {
                                // no prefix: only show the server message, if any
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // Leaving the page only on success keeps the user on this screen after
                            // a failed move.
                            route.back()
                        }
                        else -> {}
                    }
                }
        }
    }

    fun isStorageOpen(): Boolean{
        return repo.roomItemModel.isStorageOpen
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
