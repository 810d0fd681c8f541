/*
 * Sells the currently shown item back to the shop for this item-info page. sellItem reads the item
 * from the base view model, passes it with dealCount to the repository flow, and shows the
 * app-wide loading indicator while the flow runs. Thrown errors are logged. Results from the flow
 * either replace the displayed item, leave the page when no item comes back, or toast the server's
 * error message.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.shopsell

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * 商店回收物品
 */
class UsItemShopSellInfoViewModel @Inject constructor(
    private val repo: RoleItemRepo
) : BaseItemInfoViewModel() {

    // 出售物品
    fun sellItem(){
        viewModelScope.launch {
            // Requires the base item state to hold a value before selling; if it is null, this
            // throws inside the coroutine.
            val itemVM = item.value!!
            // 出错时是否总是提示
            val errorShowToast = false

            // 发起网络请求 尝试出售
            repo.sellItem(itemVM, dealCount)
                .onStart {
                    // show loading
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    var msg = ""
                    if (msg.isNotEmpty() || errorShowToast) {
                        showToast(msg + "失败")
                    }
                    // Logs the exception, then logs each stack frame as its own error line.
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    // hide loading
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {

                    // Only results emitted by the repository reach here, because the catch above
                    // has already absorbed any exceptions.
                    when (it) {
                        is DataResult.Success -> {
                            val newItemVM = it.value

                            // 显示提示
                            var msg = ""
                            if (msg.isNotEmpty() && !errorShowToast) {
                                showToast(msg + "成功")
                            }

                            // A returned item replaces the shown one, so the page reflects the
                            // state after the sale.
                            if (newItemVM != null) {
                                // 更新 参数
                                _item.value = newItemVM
                            }

                            // A null value means nothing is left to display, so the page navigates
                            // back.
                            if (newItemVM == null) {
                                // 物品没有了 就不在Item页面了
                                route.back()
                            }

                        }

                        // 网络业务错误
                        is DataResult.Failure -> {
                            var msg = ""
                            val errorMsg = it.errorMsg
                            // 没有提示前缀 直接提示errorMsg
                            if (msg.isEmpty()) {
                                // An empty errorMsg produces no toast, but the failure is still
                                // logged below.
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                // 提示 失败
                                showToast(msg + "失败" + ": " + errorMsg)
                            }

                            Timber.e("fail: " + errorMsg)
                        }
                    }
                }
        }

    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }

}
