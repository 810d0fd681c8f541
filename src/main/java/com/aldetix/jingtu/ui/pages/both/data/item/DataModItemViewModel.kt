/*
 * Loads item data of a given type from DataRepo and publishes successful results as the view
 * model's original items. Each call launches a coroutine in viewModelScope that collects the
 * repository flow. It shows the app-wide loading indicator when collection starts and removes it
 * when the flow ends or throws. Failure results are reported by toast and log, and exceptions are
 * logged with their stack trace.
 */
package com.aldetix.jingtu.ui.pages.both.data.item

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.data.DataRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class DataModItemViewModel @Inject constructor(val repo: DataRepo) : BaseItemViewModel() {
    fun serchItemData(datType: String) {
        viewModelScope.launch {
            // These settings are local constants, so every branch that tests them resolves the
            // same way on every call.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            repo.searchItemDataList(datType)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Each stack frame is logged as its own error line after the exception
                    // message.
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // onCompletion runs whether the flow ends normally, by exception or by
                    // cancellation, so the indicator is also removed if viewModelScope is
                    // cancelled mid-load.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // Without a toast prefix, only the server message is shown
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val value = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // Only a Success result replaces the original items; a Failure leaves the
                        // previous list in place.
                        _originalItems.value = value
                    }
                }
        }
    }

    /**
     * Delegates unchanged to the base class filtering.
     */
    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): List<Any> {
        return super.getUpdateItemsByFilter(originItems)
    }
}
