/*
 * Loads the shop list for one msoId and publishes it as LiveData for the UI to observe.
 * searchUserShopList launches in viewModelScope and collects the repository flow. It shows the
 * app-wide loader on start and hides it on completion or error. A Success result replaces shopList
 * with the response's shopInfoList, while a Failure only produces a toast and a log line and
 * leaves the previous list in place.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.UserShopListSearchResp
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ShopStoryShopListViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
): BaseViewModel() {

    /** --------------------- 门店列表  --------------------- */
    private val _shopList = MutableLiveData<List<UserShopListModel>>()
    /**
     * Read-only view of _shopList; it has no value until the first Success arrives.
     */
    val shopList: LiveData<List<UserShopListModel>> = _shopList

    fun searchUserShopList(msoId:String) {
        // These three locals fix the loader and toast behaviour for this call, and every branch
        // below is decided by them.
        val showLoading = true
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch {
            userInfoRepo
                .searchShopStoryShopList(msoId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // A thrown error shows a toast only when toastMsg is non-empty or
                    // errorShowToast is true; otherwise it is only logged along with its stack
                    // frames.
                    if (toastMsg.length > 0 || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    // Runs after a normal finish and also after catch has absorbed an upstream
                    // error, so the loader is hidden whichever way the flow ends.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        // With no prefix set, the server message is shown on its own and only if
                        // it is non-empty; otherwise it is appended to toastMsg.
                        if (toastMsg.length == 0) {
                            if (msg.length > 0) {
                                showToast(msg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $msg")
                        }
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        if (toastMsg.length > 0 && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                        var respClass = it.value

                        // Assigning value directly is allowed because viewModelScope collects on
                        // the main thread.
                        _shopList.value = respClass.shopInfoList
                    }
                }
        }
    }
}
