/*
 * Backs a custom-server order screen: searchShopList loads the story and GM lists plus a default
 * query date range for a server id, and searchCustomServerStoryOrderList then fetches the orders
 * for that range. The fetched orders are kept unfiltered, and a second LiveData holds the subset
 * that matches the current GM and shop selection, where "0" means no filter. queryStartDate and
 * queryEndDate are lateinit, so a successful searchShopList or a call to setQueryDate must come
 * before the order search, or reading them throws.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serverorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.OfficialStoryInfoResp
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention.ShopOrderRetentionRepo
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomServerOrderInfoViewModel @Inject constructor(
    val repo: ShopOrderRetentionRepo,
    val shopBoxRepo: ShopToolBoxRepo,
    val customRepo: CustomServerRepo
) : BaseViewModel() {
    /**
     * Starts at "0", and the setters map empty ids to "0", so the value is never null; the !!
     * reads in the order search rely on this.
     */
    private val _selectGmId = MutableLiveData("0")
    val selectGmId get() = _selectGmId as LiveData<String>
    private val _selectMsiId = MutableLiveData("0")
    val selectMsiId get() = _selectMsiId as LiveData<String>

    /**
     * Holds the full fetched order list so filterGmAndShopList can filter it again without another
     * request.
     */
    internal val _orderRetentionList = MutableLiveData<List<GmWorkOrderModel>?>()
    val orderRetentionList get() = _orderRetentionList as LiveData<List<GmWorkOrderModel>?>
    private val _orderRetentionListShow = MutableLiveData<List<GmWorkOrderModel>?>()
    val orderRetentionListShow get() = _orderRetentionListShow as LiveData<List<GmWorkOrderModel>?>


    lateinit var queryStartDate: String
    lateinit var queryEndDate: String
    /**
     * Stays true until the first successful order search completes.
     */
    internal val _isFirst = MutableLiveData(true)
    val isFirst get() = _isFirst as LiveData<Boolean>
    fun getIsFirst() = _isFirst.value == true

    internal val _gmList = MutableLiveData<List<OfficialGmInfoModel>?>()
    val gmList get() = _gmList as LiveData<List<OfficialGmInfoModel>?>
    internal val _storyList = MutableLiveData<List<OfficialStoryInfoResp>?>()
    val storyList get() = _storyList as LiveData<List<OfficialStoryInfoResp>?>

    fun setSelectGm(gmId: String) {
        _selectGmId.value = gmId.ifEmpty { "0" }
    }

    fun setSelectMsiId(msiId: String) {
        _selectMsiId.value = msiId.ifEmpty { "0" }
    }

    /**
     * 根据GM和店铺筛选列表（"0" 表示全部）
     */
    fun filterGmAndShopList(
        gmId: String,
        msoId: String
    ) {
        // Keeps an item when each filter is "0" or equals the item's field. For example, gmId "5"
        // with msoId "0" keeps every order of GM 5 across all shops. A null source list gives a
        // null shown list.
        val tagList = _orderRetentionList.value
        _orderRetentionListShow.value = tagList?.filter {
            !(it.gmId != gmId && gmId != "0" ||
                    it.msoId != msoId && msoId != "0")
        }?.toMutableList()
    }

    fun setQueryDate(sDate: String, eDate: String) {
        queryStartDate = sDate
        queryEndDate = eDate
    }

    fun searchShopList(
        csiId: String,
        successFun: () -> Unit
    ) {
        // Stream exceptions are only logged and then swallowed. A Failure result shows its message
        // as a toast only when the message is non-empty. In both cases successFun is not called.
        viewModelScope.launch {

            customRepo.searchCustomServerOrderInfoList(csiId)
                .catch { e ->
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .collectLatest { dataResult ->
                    if (dataResult is DataResult.Failure) {
                        dataResult.errorMsg.takeIf { it.isNotEmpty() }?.let {
                            showToast(it)
                        }
                        Timber.e("fail: ${dataResult.errorMsg}")
                    }
                    if (dataResult is DataResult.Success) {
                        val data = dataResult.value
                        _storyList.value = data.storyList
                        _gmList.value = data.gmInfoList
                        // Overwrites any range set earlier through setQueryDate with the range
                        // returned by the server.
                        queryStartDate = data.queryStartDate
                        queryEndDate = data.queryEndDate
                        successFun()
                    }
                }
        }
    }


    fun searchCustomServerStoryOrderList(
        csiId: String,
    ) {
        viewModelScope.launch {
            // Reads the lateinit date fields, which must already be set. The loading overlay
            // appears when the flow starts and is hidden on both error and completion.
            customRepo.searchCustomServerStoryOrderList(csiId, queryStartDate, queryEndDate)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { dataResult ->
                    if (dataResult is DataResult.Failure) {
                        dataResult.errorMsg.takeIf { it.isNotEmpty() }?.let {
                            showToast(it)
                        }
                        Timber.e("fail: ${dataResult.errorMsg}")
                    }
                    if (dataResult is DataResult.Success) {
                        val dataList = dataResult.value

                        _orderRetentionList.value = dataList
                        // Applies the current GM and shop selection to the new data so the shown
                        // list stays in step with the selectors.
                        filterGmAndShopList(
                            selectGmId.value!!,
                            selectMsiId.value!!
                        )
                        // Marks that at least one order load has succeeded.
                        _isFirst.value = false
                    }
                }
        }
    }
}
