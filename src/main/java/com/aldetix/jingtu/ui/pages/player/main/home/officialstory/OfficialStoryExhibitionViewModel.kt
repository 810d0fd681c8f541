/*
 * Loads the official story list for the player home page, narrows it with local filters, and loads
 * the shop list to pick the current city. searchShopList fetches shops, chooses a city code from
 * the response or the saved user info, and hands that city's shops to refreshShopList. searchStory
 * waits one second, fetches stories for the query, city and shop, and caches them in originItems.
 * It then calls getLabelByFilter, which applies the selected system, level and search text and
 * publishes the result to stories. The two filter maps turn the labels held in selectedMod and
 * selectedLevel into the values sent to the server and compared locally.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.data.repo.us.UsStoryRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.main.home.OfficialStoryAdapter
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Takes its three repositories by injection; gmInfoRepo supplies shops and usStoryRepo supplies
 * stories, while repo is not used by this class's methods.
 */
class OfficialStoryExhibitionViewModel @Inject constructor(
    val gmInfoRepo: GmInfoRepo,
    val repo: EnumRepo,
    val usStoryRepo: UsStoryRepo
) :
    BaseViewModel() {

    /**
     * Holds the running story search, so a newer call to searchStory can cancel it before starting
     * its own.
     */
    var job: Job? = null
    /**
     * Holds the unfiltered stories from the last successful search; getLabelByFilter always starts
     * from this list, so changing a filter never loses stories that an earlier filter removed.
     */
    private var originItems: List<GmStoryPlanModel> = mutableListOf()
    private val _stories = MutableLiveData<List<GmStoryPlanModel>>()
    val stories: LiveData<List<GmStoryPlanModel>> = _stories

    val storyIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 1
    }
    /**
     * Set to true after each successful story result so the view can end its refresh state.
     */
    val toStopRefresh: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Published on every getLabelByFilter run: false first, then true if a system or level other
     * than the all option is selected.
     */
    private val _isHaveFilter: MutableLiveData<LiveEvent<Boolean>> =
        MutableLiveData()
    val isHaveFilter: LiveData<LiveEvent<Boolean>> = _isHaveFilter

    // 剧本体系 默认全部
    val modFilterSelections: LinkedHashMap<String, String> = linkedMapOf<String, String>().apply {
        // The all entry goes in first and maps to the wildcard, so the LinkedHashMap keeps it at
        // the top, and getSelectedModRemoteValue falls back to the same wildcard.
        this["全部"] = "*"
        // Only level-one entries of the global system list become choices, keyed by display name
        // and mapped to their flag; a later entry with the same name overwrites the value but
        // keeps the earlier position.
        GameInfoData.modList.filter {
            it.modLevel == 1
        }.forEach {
            this[it.modName] = it.modFlag
        }
    }
    /**
     * Holds a label key of modFilterSelections, not the remote value.
     */
    val selectedMod: MutableLiveData<String> = MutableLiveData<String>("全部")

    // 剧本等级
    val levelFilterSelections: LinkedHashMap<String, Int> = linkedMapOf<String, Int>().apply {
        // Each label maps to the value compared with a story's styLevel, and -1 means no level
        // filter. A range label matches only its lower bound, so Lv.5-Lv.6 keeps stories whose
        // styLevel is exactly 5.
        this["全部"] = -1
        this["Lv.4（导入本）"] = 0
        this["无等级要求"] = 1
        this["Lv.5-Lv.6"] = 5
        this["Lv.7-Lv.8"] = 7
        this["Lv.9-Lv.18"] = 9
    }

    /**
     * Starts with an empty event so that getLabelByFilter's !! read succeeds before any search
     * text is set; an empty string is contained in every name, so it removes nothing.
     */
    private val _searchString: MutableLiveData<LiveEvent<String>> =
        MutableLiveData(LiveEvent(""))
    val searchString: LiveData<LiveEvent<String>> = _searchString

    val selectedLevel: MutableLiveData<String> = MutableLiveData<String>("全部")

    private val _cityCode: MutableLiveData<LiveEvent<String>> =
        MutableLiveData<LiveEvent<String>>()
    val cityCode: LiveData<LiveEvent<String>> = _cityCode
    /**
     * Shop choices for the current city, always led by the all-shops entry.
     */
    val _shopList = MutableLiveData<List<UserShopListModel>>()
    val shopList: LiveData<List<UserShopListModel>> = _shopList

    val shopNameFilter = MutableLiveData<String>()

    private val _msiId = MutableLiveData<LiveEvent<String>>()
    val msiId: LiveData<LiveEvent<String>> = _msiId
    /**
     * Holds all non-null shops from the last shop response, so refreshShopList can filter by city
     * without another request.
     */
    private var orignalShopList: List<UserShopListModel> = mutableListOf()
    /**
     * Distinct city codes found among the returned shops, used to check whether the reported city
     * has any shop.
     */
    var cityCodeList: List<String> = mutableListOf()

    /**
     * Holds the city code reported in the shop response, or empty when none was given; unlike
     * cityCode, it is never replaced by a fallback.
     */
    private val _locationCode = MutableLiveData<String>()

    val locationCode: LiveData<String> = _locationCode


    /**
     * Looks the selected label up in modFilterSelections; a null selection or a label missing from
     * the map gives the wildcard.
     */
    fun getSelectedModRemoteValue(): String {
        return (selectedMod.value?.let { modFilterSelections[it] } ?: "*")
    }

    /**
     * Does the same lookup for levels, giving -1 (no level filter) when the label is null or
     * unknown.
     */
    fun getSelectedLevelRemoteValue(): Int {
        return (selectedLevel.value?.let { levelFilterSelections[it] } ?: -1)
    }

    // 获取门店列表并确定当前城市
    fun searchShopList() {
        viewModelScope.launch {
            // These three values are fixed here, so this request shows no loading overlay, and the
            // catch block only logs.
            val showLoading = false
            val toastMsg = ""
            val errorShowToast = false
            gmInfoRepo.getShopList()
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + err)
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // Because toastMsg is empty, a failure shows the server's message only
                        // when that message is not empty.
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: " + errorMsg)
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val resp = result.value
                        // Skips null shops and shops without a city code; the set removes repeats,
                        // so each code appears once.
                        cityCodeList = resp.shopInfoList.mapNotNull { it?.msiCityCode }.toSet().toMutableList()

                        // 默认上海
                        var tempCityCode = "310000"
                        // When no city is reported, the saved user city is used if set, otherwise
                        // the default code. When a city is reported, it is used only if some shop
                        // lies in it; otherwise the default is published, even though locationCode
                        // keeps the reported code.
                        if (StringUtils.isEmpty(resp.usrCityCode)) {
                            _locationCode.value = ""

                            // Requires stored user info; the !! throws if none is saved.
                            if (StringUtils.isEmpty(SpUtil.getUserInfoModel()!!.msiCityCode)) {
                                _cityCode.value = LiveEvent("310000")
                            } else {
                                _cityCode.value = LiveEvent(SpUtil.getUserInfoModel()!!.msiCityCode)
                                tempCityCode = SpUtil.getUserInfoModel()!!.msiCityCode
                            }

                        } else {
                            _locationCode.value = resp.usrCityCode
                            if (cityCodeList.contains(resp.usrCityCode)) {
                                _cityCode.value = LiveEvent(resp.usrCityCode)

                                tempCityCode = resp.usrCityCode
                            } else {
                                _cityCode.value = LiveEvent("310000")
                            }
                        }

                        // Cached before refreshShopList runs, because that method filters this
                        // list.
                        orignalShopList = resp.shopInfoList.filterNotNull()
                        // In every branch above, tempCityCode equals the code just published to
                        // cityCode, so the shop list shown matches the chosen city.
                        refreshShopList(tempCityCode)
                    }
                }
        }
    }

    fun setSearchString(code: String) {
        _searchString.value = LiveEvent(code)
    }

    fun setCityCode(code: String) {
        _cityCode.value = LiveEvent(code)
    }

    fun setShopName(name: String) {
        shopNameFilter.value = name
    }

    fun setMsiId(msiIdString: String) {
        _msiId.setPostValue(
            LiveEvent(msiIdString)
        )


    }

    /**
     * Rebuilds the shop choices for one city: a leading all-shops entry with id "0", then the
     * cached shops whose city code equals the argument. A city with no shops yields only that
     * entry.
     */
    fun refreshShopList(cityCode: String) {
        val resultShopList = mutableListOf<UserShopListModel>()
        resultShopList.add(
            UserShopListModel(
                "0",
                "全部门店",
            )
        )
        resultShopList.addAll(
            orignalShopList.filter { it.msiCityCode == cityCode }.toMutableList()
        )
        _shopList.value = resultShopList
    }


    /**
     * The defaults supply the wildcard query, the default city and shop id "0"; null city or shop
     * arguments fall back to the same values when the request is built.
     */
    fun searchStory(
        adapter: OfficialStoryAdapter,
        queryStr: String = "*",
        cityCode: String? = "310000",
        msiId: String? = "0",
    ) {
        //防抖
        if (job?.isActive == true) {
            // Cancelling an active search, together with the one-second delay below, means that
            // rapid calls reach the server only for the last one.
            job?.cancel()
        }
        // Clears the shown list at once, so old results are not visible while the new search
        // waits.
        _stories.value = mutableListOf()

        job = viewModelScope.launch {
            delay(1000)
            var pageIndex = 1
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            // The system and level values are read when the request is built, after the delay, so
            // a selection changed during the wait is still used.
            usStoryRepo.searchOfficialStory(
                pageIndex,
                1,
                1,
                queryStr,
                getSelectedModRemoteValue(),
                getSelectedLevelRemoteValue(),
                cityCode ?: "310000",
                msiId ?: "0"
            )
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + err)
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: " + errorMsg)
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val list = result.value
                        if (pageIndex == 1) {
                            originItems = list
                        } else {
                            // 追加下一页数据
                            val items = originItems as MutableList<GmStoryPlanModel>
                            items.addAll(list)
                            originItems = items
                        }
                        // Applies the local filters to the new list and publishes the result.
                        getLabelByFilter()
                        // A page with fewer than 100 stories is treated as the last one and turns
                        // loading more off; 100 or more leaves load-more enabled.
                        if (list.size < 100) {
                            adapter.loadMoreModule.loadMoreEnd()
                            adapter.loadMoreModule.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.loadMoreModule.isEnableLoadMore = true
                        }

                        toStopRefresh.value = true
                    }
                }
        }

    }

    /**
     * 通过筛选条件获取结果
     */
    fun getLabelByFilter() {

        // Copies the cached list, so filtering never changes originItems.
        var filteredOrigin = originItems.toList()
        getSelectedLevelRemoteValue()
        // Reset first, so a filter cleared since the last run is reported as gone.
        _isHaveFilter.value = LiveEvent(false)
        selectedMod.value?.let {
            // The wildcard means all systems, so only a concrete flag filters, keeping stories
            // whose modFlag equals it.
            if (getSelectedModRemoteValue() != "*") {
                filteredOrigin = filteredOrigin.filter {
                    it.modFlag == getSelectedModRemoteValue()
                }
                _isHaveFilter.value = LiveEvent(true)
            }
        }

        selectedLevel.value?.let {
            if (getSelectedLevelRemoteValue() != -1) {
                filteredOrigin = filteredOrigin.filter {
                    it.styLevel == getSelectedLevelRemoteValue()
                }
                _isHaveFilter.value = LiveEvent(true)
            }
        }

        filteredOrigin = filteredOrigin.filter {
            // The search text is applied last and on every run, matching anywhere in the name and
            // case-sensitively.
            it.styName.contains(searchString.value!!.peekContent())
        }

        // Publishes a new list each time, so observers receive a fresh instance.
        _stories.value = filteredOrigin.toMutableList()
    }


}
