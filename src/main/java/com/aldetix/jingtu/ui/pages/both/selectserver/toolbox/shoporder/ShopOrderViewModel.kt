/*
 * Holds the shop order screen's state: a full order list loaded from the repository, plus a copy
 * filtered by the selected GM id and exposed to the UI, where "0" means no filter.
 * searchShopOrderList collects the repository flow and shows the app-wide loading indicator while
 * it runs. On success it replaces the full list, reapplies the current filter and signals that
 * refreshing can stop. Edits and deletions change the full list in place, then reapply the filter
 * so the shown list follows. The time list that price lookups search is only filled by
 * setShopInfo.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.removeWhen
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.data.dto.response.ShopOrderListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.replace
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.ShopToolBoxRepo
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopStoryInfoModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class ShopOrderViewModel @Inject constructor( val repo: ShopToolBoxRepo) : BaseViewModel(){



    /**
     * "0" is the no-filter value, so the screen starts unfiltered and the later !! reads never see
     * null.
     */
    private val _selectGmId = MutableLiveData("0")
    val selectGmId  : LiveData<String> = _selectGmId

    /**
     * An empty id becomes "0". This only stores the id; the shown list changes only once
     * filterGmList runs with it.
     */
    fun setSelectGm(gmId : String) {
        if(gmId.isEmpty()){
            _selectGmId.value = "0"
        }else{
            _selectGmId.value = gmId
        }

    }
    /**
     * With "0" the shown list is the same instance as the full list, so in-place edits show up
     * there too. Other ids build a new list, so orders with gmId "5", "7", "5" filtered by "5"
     * give two entries. A null full list gives null.
     */
    fun filterGmList(gmId: String){
        if(gmId == "0"){
            _orderListShow.value = _orderList.value
        }else{
            _orderListShow.value = _orderList.value?.filter { it.gmId == gmId }?.toMutableList()
        }

    }

    /**
     * Only the first order with the same mriId is replaced. If nothing matches or nothing is
     * loaded yet, only the refilter runs.
     */
    fun updateShopOrderInfo(orderinfo: ShopOrderModel){
        _orderList.value?.let { orderList->
            orderList.firstOrNull { it.mriId == orderinfo.mriId }?.let {
                orderList.replace(it, orderinfo)
            }
        }
        //刷新筛选结果
        filterGmList(_selectGmId.value!!)
    }

    fun deleteOrderData(orderinfo: ShopOrderModel){
        // This throws if called before a successful search has set the list.
        _orderList.value!!.removeWhen { it.mriId == orderinfo.mriId }
        //刷新筛选结果
        filterGmList(_selectGmId.value!!)
    }

    /**
     * Only the success branch sets this, so a failed load never signals it.
     */
    private val _stopRefreshing =    MutableLiveData<Boolean>()
    val stopRefreshing:  LiveData<Boolean> = _stopRefreshing

    private val _orderListShow = MutableLiveData< MutableList<ShopOrderModel>? >()
    val orderListShow:  LiveData<MutableList<ShopOrderModel> ?> = _orderListShow
    /**
     * This is the unfiltered source that every filter and edit works from.
     */
    private val _orderList = MutableLiveData< MutableList<ShopOrderModel>? >()

    private val _timeList = MutableLiveData< MutableList<ShopTimeModel>? >()
    val timeList =   _timeList as LiveData<List<ShopTimeModel>?>

    private val _gmList = MutableLiveData< MutableList<OfficialGmInfoModel>? >()
    val gmList = _gmList as LiveData<List<OfficialGmInfoModel>?>

    private val _storyList = MutableLiveData< MutableList<ShopStoryInfoModel>? >()
    val storyList = _storyList as LiveData<List<ShopStoryInfoModel>?>


    fun searchShopOrderList(msiId: String,queryStartDate:String,queryEndDate:String) {

        viewModelScope.launch {
            //进入等待状态
            repo.searchShopOrderList(msiId, queryStartDate, queryEndDate)

                .onStart {

                    (App.appContext as App).showLoading()
                }
                .catch { exception ->
                    (App.appContext as App).destroyLoading()
                    if (("" .isNotEmpty())  || (false ) ){
                        showToast( ""  + "失败" )
                    }
                    // Each stack frame is logged as its own line.
                    Timber.e("catch: msg:$exception")
                    for (element in exception.stackTrace) {
                        Timber.e("${element}")
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { d: DataResult<ShopOrderListResp> ->
                    when (d) {
                        is DataResult.Failure -> {


                            if ((  "" .isEmpty())   ){
                                if(d.errorMsg.isNotEmpty()){
                                    showToast(d.errorMsg)
                                }

                            }else{
                                showToast( ""  + "失败" + ": "+ d.errorMsg)
                            }

                            Timber.e( "fail: ${d.errorMsg}")

                        }

                        is DataResult.Success<ShopOrderListResp> -> {

                            if (("" .isNotEmpty())  && !false ){
                                showToast( ""  + "成功" )
                            }
                            // The full list is replaced and refiltered before refreshing is
                            // stopped, so the UI sees the new rows first.
                            _orderList.value = d.value.groupInfo.roomList
                            //刷新筛选结果
                            filterGmList(_selectGmId.value!!)
                            _stopRefreshing.value = true

                        }
                    }
                }
        }
    }
    fun setShopInfo(shopInfo: ShopInfoResp){
        _gmList.value = shopInfo.gmInfoList.toMutableList()
        _storyList.value = shopInfo.shopStoryLst.toMutableList()
        _timeList.value = shopInfo.shopTimeList.toMutableList()
    }

    /**
     * This returns the price of the first time slot whose date and time tag both match the order.
     * For example, a slot with the same date and tag and timePrice 88 gives 88. With no match, or
     * before setShopInfo has run, it returns 0.
     */
    fun findMoneyByPerPeople(order : ShopOrderModel) : Int{
        return _timeList.value?.firstOrNull{
            it.sviDate == order.msiDate &&
                    it.timeTag == order.timeTag }?.let{
            it.timePrice
        }?:0
    }

}
