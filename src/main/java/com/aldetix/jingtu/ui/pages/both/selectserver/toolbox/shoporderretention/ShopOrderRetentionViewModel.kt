/*
 * Holds the state behind a screen of retained work orders grouped by shop. searchShopList loads
 * the shop and GM lists along with default query dates. searchShopOrderRetentionList then fetches
 * orders for those dates and narrows them by the selected GM and shop. The raw list and the shown
 * list are kept apart, so filterGmAndShopList can re-run on the raw data without a new request.
 * The date fields are lateinit, so searchShopList must succeed, or setQueryDate be called, before
 * orders are fetched.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ShopOrderRetentionViewModel @Inject constructor(
    val repo: ShopOrderRetentionRepo,
    val shopBoxRepo: ShopToolBoxRepo
) :
    BaseViewModel() {
    /**
     * Read by searchShopOrderRetentionList; reading it before either searchShopList succeeds or
     * setQueryDate runs throws UninitializedPropertyAccessException.
     */
    lateinit var queryStartDate: String
    lateinit var queryEndDate: String

    //过滤 gm
    private val _selectGmId = MutableLiveData("0")
    val selectGmId: LiveData<String> = _selectGmId

    fun setSelectGm(gmId: String) {
        // An empty id becomes "0", which filterGmAndShopList treats as match-all; setting it does
        // not re-filter the shown list by itself.
        _selectGmId.value = gmId.ifEmpty { "0" }
    }

    //筛选 门店
    private val _selectMsiId = MutableLiveData("0")
    val selectMsiId: LiveData<String> = _selectMsiId

    fun setSelectMsiId(msiId: String) {
        _selectMsiId.value = msiId.ifEmpty { "0" }
    }

    // "0" means no filter on that field
    fun filterGmAndShopList(gmId: String, msiId: String) {
        // If no orders have loaded yet, the shown list becomes null. Example: gmId "5" with msiId
        // "0" keeps every order whose gmId is "5", whatever its shop.
        _orderRetentionListShow.value = _orderRetentionList.value?.filter {
            (it.gmId == gmId || gmId == "0")
                    && (it.msiId == msiId || msiId == "0")
        }?.toMutableList()
    }

    //原始数据
    internal val _orderRetentionList = MutableLiveData<List<GmWorkOrderModel>>()
    val orderRetentionList: LiveData<List<GmWorkOrderModel>> = _orderRetentionList
    private val _orderRetentionListShow = MutableLiveData<List<GmWorkOrderModel>>()
    val orderRetentionListShow: LiveData<List<GmWorkOrderModel>> = _orderRetentionListShow

    /**
     * Starts true and is set false only after a successful order load; a failure leaves it true.
     */
    internal val _isFirst = MutableLiveData(true)
    private val isFirstLiveData: LiveData<Boolean> = _isFirst
    fun isFirst(): LiveData<Boolean> {
        return isFirstLiveData
    }

    fun getIsFirst(): Boolean {
        return _isFirst.value == true
    }

    fun setQueryDate(sDate: String, eDate: String) {
        queryStartDate = sDate
        queryEndDate = eDate
    }

    internal val _gmList = MutableLiveData<List<OfficialGmInfoModel>>()
    val gmList: LiveData<List<OfficialGmInfoModel>> = _gmList

    internal val _shopList = MutableLiveData<List<ShopInfoModel>>()
    val shopList: LiveData<List<ShopInfoModel>> = _shopList
    fun searchShopList(successFun: () -> Unit) {
        viewModelScope.launch {
            // Failures caught here are only logged: no toast is shown and successFun is not
            // called.
            shopBoxRepo.searchShopList(1)
                .catch {
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            it.value.let {
                                _shopList.value = it.shopList
                                _gmList.value = it.gmInfoList
                                // Server dates overwrite any dates given earlier through
                                // setQueryDate.
                                queryStartDate = it.queryStartDate
                                queryEndDate = it.queryEndDate
                                // Runs after both lists and both dates are assigned, so the
                                // callback can start an order query.
                                successFun()
                            }
                        }
                        is DataResult.Failure -> {
                            it.errorMsg.let {
                                // An empty error message shows no toast but is still logged.
                                if (it.isNotEmpty()) showToast(it)
                                Timber.e("fail: $it")
                            }
                        }
                    }
                }

        }
    }

    fun searchShopOrderRetentionList() {
        viewModelScope.launch {
            // Loading is shown on start and hidden on completion; catch also hides it, so on an
            // error destroyLoading runs twice.
            repo.searchShopOrderRetentionList(queryStartDate, queryEndDate)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch {
                    (App.appContext as App).destroyLoading()
                    it.message?.let { msg -> if (msg.isNotEmpty()) showToast(msg) }
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            it.value.let {
                                _orderRetentionList.value = it
                                // Both selection LiveData start as "0" and their setters assign
                                // only non-null strings, so the !! reads get a value here.
                                filterGmAndShopList(
                                    selectGmId.value!!,
                                    selectMsiId.value!!
                                )
                                // Cleared after the filtered list is published, and only on
                                // success.
                                _isFirst.value = false
                            }
                        }
                        is DataResult.Failure -> {
                            it.errorMsg.let {
                                if (it.isNotEmpty()) showToast(it)
                                Timber.e("fail: $it")
                            }
                        }
                    }
                }
        }
    }
}
