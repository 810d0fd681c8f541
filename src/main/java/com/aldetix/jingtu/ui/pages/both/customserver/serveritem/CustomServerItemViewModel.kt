/*
 * Loads a custom server's item list and looks up item codes through CustomServerRepo. Each request
 * runs as a flow on viewModelScope that shows the app-wide loading indicator when it starts and
 * removes it when it ends or fails. A loaded list replaces _originalItems from BaseItemViewModel.
 * A code lookup updates the itemCode LiveData and csiId. Failures are logged with Timber and shown
 * as toasts.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomServerItemViewModel @Inject constructor(val repo: CustomServerRepo) : BaseItemViewModel() {
    private val _itemCode = MutableLiveData<String>()
    val itemCode: LiveData<String>
        get() = _itemCode

    /**
     * Starts empty and is set only by a successful getItemCode. serchItemData takes its own csiId
     * argument and does not read this field.
     */
    var csiId: String = ""

    fun serchItemData(csiId: String, modFlag: String) {
        viewModelScope.launch {
            // These three locals are fixed, so toastMsg is always empty and errorShowToast false.
            // As a result, a caught exception shows no toast, success shows no toast, and a
            // Failure toasts only a non-empty errorMsg.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            repo.searchCustomServerItemList(csiId, modFlag)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
                    // Logs the error and then each stack frame as a separate line. The exception
                    // is swallowed here, so onCompletion still runs and the coroutine does not
                    // crash.
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
                        // Setting value directly requires the main thread, which viewModelScope
                        // provides.
                        _originalItems.value = result.value
                    }
                }
        }
    }


    /**
     * Writes the code directly. A later successful getItemCode overwrites this value.
     */
    fun setItemCode(code: String) {
        _itemCode.value = code
    }


    fun getItemCode(rolItmId: String) {
        viewModelScope.launch {
            // Same fixed settings as in serchItemData, so only a non-empty Failure errorMsg
            // produces a toast.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            repo.serachItemCode(rolItmId)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
                        val resp = result.value
                        // One successful response sets both the observable code and csiId. The
                        // qualifier makes sure the assignment targets the view model property.
                        _itemCode.value = resp.rolItmCode
                        this@CustomServerItemViewModel.csiId = resp.csiId
                    }
                }
        }
    }

    /**
     * Only delegates to the base class, so the filtering is unchanged.
     */
    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): List<Any> {
        return super.getUpdateItemsByFilter(originItems)
    }


}
