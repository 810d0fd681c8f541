/*
 * Deletes the shop item currently held by the base view model through the GM item repository and
 * reports the outcome to the user. The repository's flow is wrapped so that a loading indicator
 * covers the request. Thrown errors and failure results each get a toast, and only a success
 * result navigates back.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.ui.pages.both.game.item.iteminfo.BaseItemInfoViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class GmShopItemInfoViewModel @Inject constructor(
    private val repo: GmItemRepo,
    IMUtil: IMUtil
) : BaseItemInfoViewModel() {

    fun deleteShopItemByGm() {
        viewModelScope.launch {
            // The item must be set before this is called, or the `!!` throws inside the coroutine
            // before any loading indicator or toast appears.
            val flow = repo.deleteShopItemByGm(item.value!!)
            // The bracketed name gets an outcome suffix later: for an item named X the user sees
            // "【X】删除成功" on success or "【X】删除失败: reason" on a failure result.
            val toastMsg = "【${item.value!!.name}】删除"
            // Show loading while the request runs, toast the outcome and leave the page on success
            flow
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // This branch handles exceptions thrown upstream, while failures the
                    // repository returns as values reach the collector below instead.
                    if (toastMsg.isNotEmpty()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Each stack frame is logged as its own error line.
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            // The server's error text is appended to the item-specific message.
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty()) {
                            showToast(toastMsg + "成功")
                        }
                        // Navigation happens only on success, so after a failure the user stays on
                        // the page and can retry.
                        route.back()
                    }
                }
        }
    }

    override fun selectBigItem(bigItem: BigitemResp, colseFun: () -> Unit) {
        TODO("Not yet implemented")
    }
}
