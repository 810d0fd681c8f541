/*
 * Backs the shop selection toolbox: it loads a shop list from ShopToolBoxRepo, keeps it unfiltered
 * in originalShops and exposes a filtered copy in shopList that is rebuilt whenever searchInputStr
 * changes. A search by queryType must succeed before any filtering, since every filter path reads
 * originalShops with !!. Selecting a shop calls searchShopInfo, which fetches its details and
 * publishes them with the chosen model attached. Both network calls wrap the repo Flow with the
 * app-wide loading indicator and toast only failure messages from the server.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ShopToolBoxViewModel
@Inject
internal constructor(private val repo: ShopToolBoxRepo) : BaseViewModel() {
    // Current search text; null or empty means no filtering.
    val searchInputStr = MutableLiveData<String>()

    protected val _originalShops: MediatorLiveData<MutableList<ShopInfoModel>> =
        MediatorLiveData()
    val originalShops: LiveData<MutableList<ShopInfoModel>> = _originalShops
    val shopList: MediatorLiveData<MutableList<ShopInfoModel>> =
        MediatorLiveData<MutableList<ShopInfoModel>>().apply {
            value = mutableListOf()
            // re-filter the loaded shops whenever the search text changes
            addSource(searchInputStr) {
                value = getUpdateItemsByFilter(originalShops.value!!)
            }
        }

    // Only ever set to true, by toStartSearch.
    private val _isSearchBarShown = MutableLiveData<Boolean>()
    val isSearchBarShown: LiveData<Boolean> = _isSearchBarShown

    private val _shopInfo = MutableLiveData<ShopInfoResp?>()
    val shopInfo: LiveData<ShopInfoResp?> = _shopInfo

    fun toStartSearch(){
       searchInputStr.value = ""
       _isSearchBarShown.value = true
        // Assigned directly rather than left to the searchInputStr source, which the mediator only
        // observes while it has an active observer.
        shopList.value =getUpdateItemsByFilter(originalShops.value!!)
    }

    fun getUpdateItemsByFilter(originItems: MutableList<ShopInfoModel>): MutableList<ShopInfoModel>? {
        // A null or empty query returns a copy of every item; otherwise it keeps items whose
        // msiName or msiNameSimple contains the query as a case-sensitive substring, e.g. query
        // "Li" keeps "Lihua" but not "lihua". Both branches build a new list, so originItems is
        // never modified.
        return if (searchInputStr.value == null || searchInputStr.value!!.isEmpty()) {
            originItems.toMutableList()
        } else {
            originItems.filter {
                it.msiName.contains(searchInputStr.value!!) or
                        it.msiNameSimple.contains(searchInputStr.value!!)
            }.toMutableList()
        }
    }

    fun searchShopList(str: String){
        // Fires shopList's source, which re-filters the loaded shops with str.
        searchInputStr.value = str
    }

    fun searchShopList(queryType: Int){
        // loading indicator on; only failures are toasted
        val showLoading = true
        // With toastMsg empty and errorShowToast false, neither catch nor success ever toasts;
        // only Failure messages from the server are shown.
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch {
            repo.searchShopList(queryType)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch {
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(
                        "${toastMsg}失败"
                    )
                    Timber.e("catch: msg:${it}")
                    it.stackTrace.forEach { Timber.e( it.toString()) }
                }.onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }.collectLatest {
                    // A Failure with an empty errorMsg is only logged.
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                        val newValue = it.value
                        // Order matters: originalShops is set before the query is reset, because
                        // the shopList source reads originalShops.value when the empty query fires
                        // and then shows the full new list.
                        _originalShops.value = newValue.shopList

                        searchInputStr.value = ""
                    }
                }
        }
    }

    fun searchShopInfo(shopInfo: ShopInfoModel){
        // loading indicator on; only failures are toasted
        val showLoading = true
        val toastMsg = ""
        val errorShowToast = false
        viewModelScope.launch {
            // Looks up details by the selected model's msiId; loading and toasts behave as in
            // searchShopList(queryType).
            repo.searchShopInfo(shopInfo.msiId)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch {
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(
                        "${toastMsg}失败"
                    )
                    Timber.e("catch: msg:${it}")
                    it.stackTrace.forEach { Timber.e( it.toString()) }
                }.onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                        val newValue = it.value

                        // apply changes the response in place so that it carries the tapped
                        // ShopInfoModel, and observers of shopInfo get both the fetched details
                        // and the selection.
                        _shopInfo.value = newValue.apply { this.shopInfo = shopInfo }
                    }
                }
        }
    }
}
