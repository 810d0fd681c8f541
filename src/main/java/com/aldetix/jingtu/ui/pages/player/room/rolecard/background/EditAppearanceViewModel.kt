/*
 * Holds the appearance text being edited for a role card and saves changes through
 * RoleBackgroundRepo. setRoute and initData must be called before updateAppearance, because that
 * method reads both the route and the stored old value. An unchanged value goes straight back. A
 * changed value shows the app-wide loading dialog and collects the repository flow. It then shows
 * a toast and goes back only on a Success result.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.repo.room.RoleBackgroundRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class EditAppearanceViewModel @Inject constructor(val repo: RoleBackgroundRepo) : BaseViewModel() {

    /**
     * Being lateinit, reading this before setRoute throws UninitializedPropertyAccessException.
     */
    private lateinit var route: EditAppearanceFragmentRoute

    fun setRoute(route: EditAppearanceFragmentRoute) {
        this.route = route
    }

    private val _oldAppearance = MutableLiveData<String>()
    val oldAppearance: LiveData<String> = _oldAppearance
    fun initData(oldAppearance: String) {
        _oldAppearance.value = oldAppearance
    }

    fun updateAppearance(newValue: String) {
        viewModelScope.launch {
            // Skips the request when nothing changed, so editing "tall" to "tall" just returns.
            if (newValue == oldAppearance.value!!) {
                route.back()
                return@launch
            }
            repo.updateAppearance(newValue)
                .onStart {
                    // dailog显示
                    (App.appContext as App).showLoading()
                }.catch { e ->
                    (App.appContext as App).destroyLoading()
                    val msg = "外貌修改"
                    if (msg.isNotEmpty() || false) {
                        showToast("${msg}失败")
                    }
                    // Logs the exception, then each stack frame as its own error line.
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }.onCompletion {
                    // 隐藏dailog
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    val msg = "外貌修改"
                    // Result types other than Success and Failure are ignored; onCompletion still
                    // hides the dialog.
                    when (result) {
                        is DataResult.Success<*> -> {
                            val data = result.value as UpdateAttrResp?
                            if (msg.isNotEmpty() && !false) {
                                showToast("${msg}成功")
                            }
                           // Only Success navigates back, so a Failure leaves the page open with
                           // its error toast.
                           route.back()
                        }
                        is DataResult.Failure -> {
                            if (msg.isNotEmpty()) {
                                showToast("${msg}失败: ${result.errorMsg}")
                            }
                            Timber.e("fail: ${result.errorMsg}")
                        }
                        else -> {}
                    }
                }

        }
    }

    fun updateGuideAppearance(newValue: String) {
        viewModelScope.launch {
            // route.back() follows once this call returns, with no comparison, loading dialog or
            // result check.
            repo.updateGuideAppearance(newValue)
            route.back()
        }
    }
}
