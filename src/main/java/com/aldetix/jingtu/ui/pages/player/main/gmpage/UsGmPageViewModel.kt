/*
 * Backs a page that lists GM entries and filters them by shop and by label. searchShopList loads
 * every shop, picks a city code and builds that city's shop list. It also keeps all shops in
 * orignalShopList, which getLabelByFilter and searchGmList later read. searchGmList loads the GMs
 * for a city, stores the unfiltered list, shows it through filteredGms and resets the shop filter.
 * After that, any change to the selected label positions or to the shop name reruns
 * getLabelByFilter over the stored unfiltered list.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.example.common_base.views.recyclerview.GridSpaceItemDecoration
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.constants.GameConstant
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel
import com.aldetix.jingtu.utils.SpUtil

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

import javax.inject.Inject

/**
 * The three repositories are injected; GM and shop data come from gmInfoRepo, and the user
 * location comes from ruleRepo.
 */
class UsGmPageViewModel @Inject constructor(
    val gmInfoRepo: GmInfoRepo,
    val enterRoomRepo: EnterRoomRepo,
    val ruleRepo: RuleRepo
) :
    BaseViewModel() {

    val usGmListAdapter by lazy { UsGmPageAdapter() }

    /**
     * Holds the unfiltered GM list from the last successful searchGmList; every recomputation of
     * filteredGms starts from this value.
     */
    protected val _orignalGmList = MediatorLiveData<List<OfficialGmInfoModel>>()
    val orignalGmList: LiveData<List<OfficialGmInfoModel>> = _orignalGmList

    /**
     * Holds all non-null shops from searchShopList, across every city; it is used to turn a shop
     * name into an msiId and to build per-city shop lists.
     */
    private var orignalShopList: List<UserShopListModel> = ArrayList()

    private val _cityCode = MutableLiveData<LiveEvent<String>>()
    val cityCode: LiveData<LiveEvent<String>> = _cityCode

    private val _gmList = MutableLiveData<List<OfficialGmInfoModel>>()
    val gmList: LiveData<List<OfficialGmInfoModel>> = _gmList

    /**
     * The shop list always begins with a placeholder entry named "全部门店", followed by the shops
     * whose msiCityCode matches the current city.
     */
    val _shopList = MutableLiveData<List<UserShopListModel>>()
    val shopList: LiveData<List<UserShopListModel>> = _shopList

    /**
     * The selected shop name; null or "全部门店" turns shop filtering off.
     */
    val shopNameFilter = MutableLiveData<String>()
    private val _msiId =
        MutableLiveData<LiveEvent<String>>()
    val msiId: LiveData<LiveEvent<String>> = _msiId

    /**
     * The city code reported by the server in searchShopList, or an empty string when the server
     * gave none.
     */
    private val _locationCode = MutableLiveData<String>()
    val locationCode: LiveData<String> = _locationCode

    fun updateGms(filerValue: String) {
    }

    /**
     * Both spacings are minus 5dp converted to pixels, passed with a span count of 2.
     */
    val itemDecoration: GridSpaceItemDecoration by lazy {
        val margin = - AutoSizeUtils.dp2px(BaseApplication.appContext, 5f)
        GridSpaceItemDecoration(2, margin, margin)
    }

    /**
     * Positions of the selected filter labels, used as indexes into GameConstant.GM_SELECT_LABEL.
     */
    private val _filterTypePositionSet = MutableLiveData<HashSet<Int>>()
    val filterTypePositionSet: LiveData<HashSet<Int>> = _filterTypePositionSet


    /**
     * Maps each selected position to its label string; the set gives no order, which does not
     * matter because matching uses containsAll.
     */
    val filterLabelSet: LiveData<List<String>> =
        _filterTypePositionSet.map {
            it.map {
                GameConstant.GM_SELECT_LABEL[it]
            }
        }


    /**
     * Starts as an empty list and is recomputed whenever the label selection or the shop name
     * changes.
     */
    private val filteredGms = MediatorLiveData<List<Any>>()
        .apply {
            value = ArrayList<Any>()
            addSource(filterLabelSet) {
                // Both sources run the full filter, so the shop filter and the label filter always
                // apply together.
                value = getLabelByFilter(orignalGmList.value!!)
            }

            addSource(shopNameFilter) {
                value = getLabelByFilter(orignalGmList.value!!)
            }
        }

    val toShowEmptyView = MutableLiveData<Boolean>()

    fun getFilteredGms() = filteredGms

    fun setFilteredType(positions: HashSet<Int>) {
        _filterTypePositionSet.value = positions
    }

    /**
     * The shop filter takes the first shop in orignalShopList whose name equals shopNameFilter and
     * keeps GMs with that shop's msiId. The label filter keeps a GM only if its "|"-separated
     * usrLabel contains every selected label. For example, with labels ["A", "B"], usrLabel
     * "A|B|C" is kept and "A|C" is dropped. With no labels selected, this step is skipped.
     */
    fun getLabelByFilter(originItems: List<OfficialGmInfoModel>): List<Any> {
        var result = originItems.toList()

        // 筛选门店
        if (shopNameFilter.value != null && shopNameFilter.value != "全部门店") {
            result = result.filter {
                it.msiId == orignalShopList
                    .filter { it.msiName == shopNameFilter.value }[0].msiId
            }
        }

        // 筛选标签
        if (filterLabelSet.value?.isNotEmpty() == true) {
            result = result.filter {
                it.usrLabel.split("|").containsAll(filterLabelSet.value!!)
            }
        }

        return result.toMutableList()
    }


    /**
     * Shows the app loading indicator on start and hides it on error or completion; a Failure
     * response shows its message as a toast unless the message is empty.
     */
    fun searchGmList(cityCode: String) {
        viewModelScope.launch {
            gmInfoRepo
                .getGmList(cityCode)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { response ->
                    when (response) {
                        is DataResult.Success -> {
                            val gmInfo = response.value
                            _orignalGmList.value = gmInfo.gmInfoList
                            // filteredGms does not watch orignalGmList, so it is set here
                            // directly; otherwise the new data would not appear until a filter
                            // changed.
                            filteredGms.value = getLabelByFilter(gmInfo.gmInfoList)
                            val label = ArrayList<String>()
                            gmInfo.gmInfoList.forEach {
                                label.addAll(it.usrLabel.split("|"))
                            }
                            // Rebuilds the shop list for this city from orignalShopList, so it is
                            // only filled once searchShopList has stored the shops.
                            val shopList =
                                ArrayList<UserShopListModel>().apply {
                                    add(
                                        UserShopListModel(
                                            msiName = "全部门店"
                                        )
                                    )
                                    addAll(orignalShopList.filter { it.msiCityCode == cityCode })
                                }

                            _shopList.value = shopList
                            // Resetting the filter name also reaches filteredGms through its
                            // shopNameFilter source while filteredGms is observed, which reruns
                            // the filter with the reset name.
                            shopNameFilter.value = "全部门店"
                        }
                        is DataResult.Failure -> {
                            val errorMsg = response.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }
    }

    /**
     * Loads every shop and chooses the city to show, with the same loading-indicator and failure
     * handling as searchGmList.
     */
    fun searchShopList() {
        viewModelScope.launch {
            gmInfoRepo
                .getShopList()
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { response ->
                    when (response) {
                        is DataResult.Success -> {
                            val gmInfo = response.value
                            // The distinct, non-null city codes of all returned shops; these are
                            // the cities that have at least one shop.
                            cityCodeList = gmInfo.shopInfoList.mapNotNull { it?.msiCityCode }.toSet().toMutableList()
                            // If the server gives no user city, the saved user info msiCityCode is
                            // used, or "310000" when that is empty as well. A server city is used
                            // only if some shop is in it; for example, with shops in cities {A, B}
                            // and usrCityCode C, the result is "310000". Each branch both
                            // publishes the code and returns it for the shop list below.
                            val cityCode = if (StringUtils.isEmpty(gmInfo.usrCityCode)) {
                                _locationCode.value = ""
                                if (StringUtils.isEmpty(SpUtil.getUserInfoModel()!!.msiCityCode)) {
                                    _cityCode.value = LiveEvent("310000")
                                    "310000" //上海
                                } else {
                                    _cityCode.value = LiveEvent(SpUtil.getUserInfoModel()!!.msiCityCode)
                                    SpUtil.getUserInfoModel()!!.msiCityCode
                                }
                            } else {
                                _locationCode.value = gmInfo.usrCityCode
                                if (cityCodeList.contains(gmInfo.usrCityCode)) {
                                    _cityCode.value = LiveEvent(gmInfo.usrCityCode)
                                    gmInfo.usrCityCode
                                } else {
                                    _cityCode.value = LiveEvent("310000")
                                    "310000"
                                }
                            }

                            // Stored before the shop list is built so that the later filtering and
                            // searchGmList see the same shops.
                            orignalShopList = gmInfo.shopInfoList.filterNotNull()
                            val shopList =
                                ArrayList<UserShopListModel>().apply {
                                    add(
                                        UserShopListModel(
                                            msiName = "全部门店"
                                        )
                                    )
                                    addAll(orignalShopList.filter { it.msiCityCode == cityCode })
                                }

                            _shopList.value = shopList
                        }
                        is DataResult.Failure -> {
                            val errorMsg = response.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }
    }

    /**
     * Filled by searchShopList; stays empty until that call succeeds.
     */
    var cityCodeList: MutableList<String> = ArrayList()

    /**
     * Picks the city the same way as searchShopList, but does not check it against cityCodeList
     * and shows no loading indicator.
     */
    fun getUsrLocation() {
        viewModelScope.launch {
            ruleRepo.getUserLocation()
                .catch { e ->
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .collectLatest { response ->
                    when (response) {
                        is DataResult.Success -> {
                            if (StringUtils.isEmpty(response.value.usrCityCode)) {
                                if (StringUtils.isEmpty(SpUtil.getUserInfoModel()!!.msiCityCode)) {
                                    _cityCode.value = LiveEvent("310000") //上海
                                } else {
                                    _cityCode.value =
                                        LiveEvent(SpUtil.getUserInfoModel()!!.msiCityCode)
                                }
                            } else {
                                _cityCode.value = LiveEvent(response.value.usrCityCode)
                            }
                        }
                        is DataResult.Failure -> {
                            val errorMsg = response.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }
    }


    /**
     * Publishes a new city code each time, even if it equals the current one.
     */
    fun setCityCode(code: String) {
        _cityCode.value = LiveEvent(code)
    }

    /**
     * Changing the name recomputes filteredGms through its shopNameFilter source.
     */
    fun setShopName(name: String) {
        shopNameFilter.value = name
    }


    /**
     *设置msiId
     */
    fun setMsiId(msiIdString: String) {
        // Uses the setPostValue extension to publish the msiId event instead of assigning value
        // directly.
        _msiId.setPostValue(LiveEvent(msiIdString))
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("ViewModel___LifeCycle___onCleared: ${this}")
    }
}
