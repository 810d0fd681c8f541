/*
 * Backs a screen for picking a host for a shop order: it holds the host list on display, narrows
 * it by nickname or grade, and sends add, update and search requests through ShopOrderRepo.
 * setOriginShopOrder has to run before addGmInfo or updateGmInfo, because both read the lateinit
 * oldShopOrder and would throw if it were unset. Both filter methods are handed the full list and
 * overwrite _gmListShow, so each filter replaces the other's result rather than stacking on it.
 * Each request runs in viewModelScope and reports its outcome through a toast and a caller
 * callback.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.selectgm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ShopSelectGmViewModel @Inject constructor(
    val repo: ShopOrderRepo
) : BaseViewModel() {

    var openType = 0

    //旧主持订单
    lateinit var oldShopOrder: ShopOrderModel

    private val _gmListShow = MutableLiveData<List<OfficialGmInfoModel>>()
    val gmListShow: LiveData<List<OfficialGmInfoModel>> = _gmListShow
    /**
     * Maps each grade label shown to the user to the id sent to the server; LinkedHashMap keeps
     * insertion order, so "全部" comes first, followed by the grades in GameInfoData order.
     */
    val gmGradeFilterSelections: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    /**
     * Holds a key of gmGradeFilterSelections, not an id; its initial value "全部" resolves to "*".
     */
    val selectedGmGrade = MutableLiveData("全部")

    init {
        // "*" stands for every grade
        gmGradeFilterSelections.put("全部", "*")
        GameInfoData.gmGradeSelections.forEach {
            gmGradeFilterSelections.put(it.name, it.id)
        }
    }

    fun setOriginShopOrder(originItem: ShopOrderModel, gmList: List<OfficialGmInfoModel>) {
        // Stores a copy as the old order that both add and update pass to the repo alongside the
        // new one.
        this.oldShopOrder = originItem.copy()
        _gmListShow.value = gmList
    }


    fun addGmInfo(
        shopOrder: ShopOrderModel,
        gmInfo: OfficialGmInfoModel,
        imFun: () -> Unit
    ) {
        viewModelScope.launch {
            // The trailing 0 is the only difference from updateGmInfo, which passes 1 to the same
            // repo call.
            repo.addGmInfo(shopOrder, oldShopOrder, gmInfo, 0)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // The flow error path gets a generic toast, while a server-side failure
                    // arrives as DataResult.Failure below and shows its message.
                    showToast("添加主持人失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("添加主持人失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    // Failure and Success are checked separately, so any other DataResult kind is
                    // ignored, and imFun runs only on success.
                    if (result is DataResult.Success) {
                        showToast("添加主持人成功")
                        imFun.invoke()
                    }
                }
        }
    }


    fun updateGmInfo(
        shopOrder: ShopOrderModel,
        gmInfo: OfficialGmInfoModel,
        imFun: () -> Unit
    ) {
        viewModelScope.launch {
            // Same flow as addGmInfo, except for the 1 here and the "modify" wording in the
            // toasts.
            repo.addGmInfo(shopOrder, oldShopOrder, gmInfo, 1)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("修改主持人失败")
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("修改主持人失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("修改主持人成功")
                        imFun.invoke()
                    }
                }
        }
    }

    fun filterListByName(
        queryStr: String = "",
        gmList: List<OfficialGmInfoModel>
    ) {

        // An empty query restores the full list; otherwise the match is a case-sensitive substring
        // test on usrNickName.
        if (queryStr == "") {
            _gmListShow.value = gmList
            return
        }

        _gmListShow.value = gmList.filter {
            it.usrNickName.contains(queryStr)
        }.toMutableList()
    }

    fun filterListByGmGrade(
        gmList: List<OfficialGmInfoModel>
    ) {

        // "*" means every grade, so the whole list is shown.
        if (getSelectedModRemoteValue() == "*") {
            _gmListShow.value = gmList
            return
        }

        // gmGrade is turned into a string to compare with the string id; with a grade id of "2",
        // only hosts whose gmGrade renders as "2" stay.
        _gmListShow.value = gmList.filter {
            "${it.gmGrade}" == getSelectedModRemoteValue()
        }.toMutableList()
    }


    fun getSelectedModRemoteValue(): String {
        // A null selection, or a label missing from the map, falls back to "*", which shows every
        // grade.
        return selectedGmGrade.value?.let {
            gmGradeFilterSelections[it]
        } ?: "*"
    }


    fun searchGmOrderList(
        gmId: String,
        msiDate: String,
        successFun: (List<ShopOrderModel>) -> Unit
    ) {
        viewModelScope.launch {
            // Unlike add and update, this request shows no loading dialog, and a thrown error is
            // only logged, with no toast.
            repo.searchGmOrderList(gmId, msiDate)
                .catch { e ->
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // An empty error message produces no toast but is still logged.
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // Only the roomList of the result reaches the caller.
                        successFun.invoke(result.value!!.roomList)
                    }
                }
        }
    }

}
