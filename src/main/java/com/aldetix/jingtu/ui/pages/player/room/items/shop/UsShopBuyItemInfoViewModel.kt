/*
 * Runs the purchase of a shop item inside a room and reports the outcome with toasts. buyItem
 * sends the current item and dealCount through the repository's flow, showing the app-wide loading
 * indicator while the request runs. If the response flags the bag as lacking weight capacity and
 * storage is open, a confirm dialog offers a second purchase straight into storage. A successful
 * purchase on either path navigates back. The item held by the base view model must be set before
 * buyItem is called.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shop

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.customview.fragment.BaseConfirmDialogFragment
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UsShopBuyItemInfoViewModel @Inject constructor(
    val repo:  RoleItemRepo
): BaseItemInfoViewModel() {

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }


    fun buyItem(fm: FragmentManager){
        viewModelScope.launch {
            // The trailing 0 marks the first attempt, and the confirm path repeats the call with
            // 1. The double-bang on item.value throws if no item is loaded.
            repo.buyItem(item.value!!,dealCount,0).onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                // Exceptions thrown by the flow end up here. The loading indicator is also closed
                // in onCompletion, which runs after both a normal end and an error.
                showToast("购买失败")
                Timber.e("catch: msg:" + it)
                // Each stack frame is logged as its own error line.
                it.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                when(it) {
                    is DataResult.Failure ->{
                        // An empty error message produces no toast, only the log entry below.
                        with(it.errorMsg) {
                            if(this.isNotEmpty())
                                showToast(this)
                        }
                        Timber.e("fail: ${it.errorMsg}")

                    }
                    is DataResult.Success -> {
                        val value = it.value
                        // A flag of 1 is treated as the bag lacking weight capacity. Any other
                        // value counts as a finished purchase.
                        if(value.isHaveEnoughWeight == 1){
                            // When storage is closed, the user only sees a toast and the page
                            // stays open.
                            if(repo.roomItemModel.isStorageOpen){
                                BaseConfirmDialogFragment.getInstance().apply {
                                    title = "购买确认"
                                    cancel = "暂时不"
                                    content = "背包负重不足，是否将物品直接购买入仓库？"
                                    // This runs only when the user confirms. The retry is launched
                                    // in viewModelScope, so it is tied to the view model rather
                                    // than to the dialog.
                                    confirmListener = {
                                        viewModelScope.launch {
                                            // Second attempt buys straight into the storage
                                            val toastMsg = "购买成功,物品已进入仓库"
                                            repo.buyItem(item.value!!,dealCount,1).onStart {
                                                (App.appContext as App).showLoading()
                                            }.catch {
                                                (App.appContext as App).destroyLoading()
                                                showToast(toastMsg + "失败")
                                                Timber.e("catch: msg:" + it)
                                                it.stackTrace.forEach {
                                                    Timber.e(it.toString())
                                                }
                                            }.onCompletion {
                                                (App.appContext as App).destroyLoading()
                                            }.collectLatest {
                                                when(it) {
                                                    is DataResult.Failure ->{
                                                        with(it.errorMsg) {
                                                            // Unlike the first attempt, this toast appears even
                                                            // when errorMsg is empty.
                                                            showToast(toastMsg + "失败: $this")
                                                        }
                                                        Timber.e("fail: ${it.errorMsg}")

                                                    }
                                                    is DataResult.Success -> {
                                                        showToast(toastMsg + "成功")

                                                        // Leaves the page once the purchase into storage
                                                        // succeeds.
                                                        route.back()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }.show(fm)
                            }
                            else{
                                showToast("背包负重不足（当前无法使用仓库）")
                            }
                        } else {
                            showToast("购买成功")
                            // On the normal purchase path, the page returns to the previous
                            // screen.
                            route.back()
                        }
                    }
                }
            }
        }
    }
}
