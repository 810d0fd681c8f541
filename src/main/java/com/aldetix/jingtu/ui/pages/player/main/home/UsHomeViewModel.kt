/*
 * Backs the player home screen: it fetches stories from the story repo, keeps the unfiltered page
 * in originItems and republishes a locally filtered list through stories, and it loads shops, city
 * codes and user flags for the filter bar. A story search sends the selected mod flag, level
 * value, sort type, city and msiId; on success it updates the adapter footer and then runs
 * getLabelByFilter, which narrows the page by mod, level and title text. searchShopList picks the
 * city to show and emits it through cityCode before rebuilding shopList for that city. One-shot
 * signals are wrapped in LiveEvent so observers can consume them once.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.runWithToastAndLoading
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.repo.us.UsStoryRepo
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * All repositories are injected, and work runs in viewModelScope, so launched requests are
 * cancelled when the ViewModel is cleared.
 */
class UsHomeViewModel @Inject constructor(
    val gmInfoRepo: GmInfoRepo,
    val repo: EnumRepo,
    val usStoryRepo: UsStoryRepo,
    val userInfoRepo: UserInfoRepo,
    val customServerRepo: CustomServerRepo
) : BaseViewModel() {

    /**
     * Holds the running story search so that a newer searchStory call can cancel it before
     * launching another.
     */
    var job : Job? = null

    /**
     * Query type of the latest searchStory call; resetSearch sets it back to 0.
     */
    var lastQueryType = 0

    private val _isShopUser = MutableLiveData<LiveEvent<Boolean>>()
    val isShopUser: LiveData<LiveEvent<Boolean>> get() = _isShopUser

    private var originItems: List<GmStoryPlanModel> = mutableListOf()//案件原始数据列表，用于复写筛选

    private val _stories = MutableLiveData<List<GmStoryPlanModel>>()
    val stories :LiveData<List<GmStoryPlanModel>> get() = _stories

    private val _isHaveFilter = MutableLiveData<LiveEvent<Boolean>>()
    val isHaveFilter :LiveData<LiveEvent<Boolean>> get() = _isHaveFilter


    /**
     * Page counter of the story search; searchStory sets it to 1 and resetSearch sets it to 0.
     */
    val storyIndex = MutableLiveData<Int>().apply { value = 0 }

    val toStopRefresh = MutableLiveData<Boolean>()


    private val _userShops = MutableLiveData<List<UserShopListModel>>()
    val userShops: LiveData<List<UserShopListModel>> get() = _userShops

    private val _isChina = MutableLiveData<LiveEvent<Boolean>>()
    val isChina :LiveData<LiveEvent<Boolean>> get() = _isChina

    /**
     * Starts with an initial event, so the value is not null when getLabelByFilter reads it with
     * !!.
     */
    private val _searchString = MutableLiveData(LiveEvent(""))
    val searchString :LiveData<LiveEvent<String>> get() = _searchString

    fun setSearchString(code : String){
        _searchString.value = LiveEvent(code)
    }

    fun resetSearch(){
         storyIndex.value = 0
         lastQueryType = 0
    }

    /**
     * Looks up server auth with type 3 and runs sunFunction from the result block, so the caller's
     * action follows the completed lookup.
     */
    fun searchCustomAuth(sunFunction : ()->Unit){
        viewModelScope.launch {
            customServerRepo.searchServerAuth(3).runWithToastAndLoading(true) {
                sunFunction.invoke()
            }
        }
    }

    fun filterStroy(){
    }

     fun getUserInfo() {
         viewModelScope.launch {
             // Passes false, unlike the shop calls, and emits whether the returned user has shop
             // box auth as a one-shot event.
             userInfoRepo.getUserInfo(false).runWithToastAndLoading(false) { model ->
                 _isShopUser.value = LiveEvent(model.hasShopBoxAuth())
             }
         }
     }

    fun searchStory(isShowLong : Boolean,adapter : OfficialStoryAdapter,queryType : Int,queryStr : String = "*", cityCode : String ? = "310000",msiId : String ? = "0"){
        // Cancelling here keeps a slow older response from overwriting originItems after a newer
        // search has started.
        if(job?.isActive == true){//取消上一次尚未完成的请求
            job?.cancel()
        }
        // Clears the old page first, so a getLabelByFilter call made before this request returns
        // filters an empty list.
        originItems = mutableListOf()
        var pageIndex = 0
        pageIndex++
        storyIndex.value = pageIndex
        // A null city or msiId falls back to "310000" or "0", the same values sent to the repo
        // below.
        lastCityCode = cityCode ?: "310000"
        lastQueryType = queryType
        lastMsiId = msiId ?: "0"
        job = viewModelScope.launch {
            // Mod and level are sent as remote values rather than display names; sortType starts
            // with an event, so its !! read has a value.
            usStoryRepo.searchOfficialStory(1,queryType,0,queryStr,getSelectedModRemoteValue(),getSelectedLevelRemoteValue(),cityCode ?: "310000",msiId ?: "0",sortType.value!!.peekContent()).runWithToastAndLoading(isShowLong,
                onError = {
                    if(pageIndex > 1){
                        adapter.hideLoadingFooter()
                    }
                }
            ) { model ->
                // The repo hands over the mapped stories of the page.
                originItems = model
                // A non-empty page hides the loading footer; an empty one shows the
                // no-more-results footer instead.
                if(model.isNotEmpty()) {
                    adapter.hideLoadingFooter()
                }else{
                    adapter.showFinishedFooter("暂无更多结果")
                }
                // The local filters run over the new page, so stories is republished even when the
                // page is empty.
                getLabelByFilter()
            }
        }

    }

    var lastCityCode = "0"
    var lastMsiId = "0"

    /**
     * Puts the "全部" entry and each level-1 mod into the map again; keys already present get their
     * value replaced instead of being added twice.
     */
    fun initmodFilterlist(){
        modFilterSelections["全部"] = "*"
        GameInfoData.modList.filter { it.modLevel == 1 }.forEach { entry ->
            modFilterSelections[entry.modName] = entry.modFlag
        }
    }


    fun initSelecttions(){
        selectedMod.value = "全部"
        selectedLevel.value = "全部"
        _searchString.value = LiveEvent("")
    }

    /**只列出 modLevel 为 1 的模组*/
    val modFilterSelections = linkedMapOf<String,String>().apply{
        // Insertion order is kept, so "全部" comes first, followed by mods in modList order; a
        // repeated modName keeps the last modFlag.
        put("全部","*")
        GameInfoData.modList.filter { it.modLevel == 1 }.forEach { entry ->
            put(entry.modName,entry.modFlag)
        }
    }

    val selectedMod = MutableLiveData("全部")//筛选的筛选值：全部

    /**获取选中的远程筛选值，不是显示名, 全部的值是“*”*/
    fun getSelectedModRemoteValue() : String{
        // A null selection and a name missing from the map both yield "*", which getLabelByFilter
        // treats as no mod filter.
        return selectedMod.value?.let {
            modFilterSelections.get(it)
        } ?: "*"
    }

    /**
     * Maps level labels to the remote level value; -1 stands for no level filter.
     */
    val levelFilterSelections = linkedMapOf<String,Int>().apply{
        put("全部",-1)
        put("Lv.4（导入本）",0)
        put("无等级要求",1)
        put("Lv.5-Lv.6",5)
        put("Lv.7-Lv.8",7)
        put("Lv.9-Lv.18",9)
    }

    val selectedLevel = MutableLiveData("全部")//筛选的筛选值：全部

    /**获取选中的远程筛选值，不是显示名*/
    fun getSelectedLevelRemoteValue() : Int{
        // For example, "Lv.5-Lv.6" gives 5, and getLabelByFilter then keeps only stories whose
        // styLevel equals 5; an unknown label gives -1.
        return selectedLevel.value?.let {
            levelFilterSelections.get(it)
        } ?: -1
    }

    fun getLabelByFilter(){
        // Works on a copy of originItems, so the raw page stays intact for the next filter change.
        var filteredItems = originItems.toList()

        val remoteLevel = getSelectedLevelRemoteValue()

        // Reset on each run; only the mod and level filters set it to true, and the text filter
        // never does.
        _isHaveFilter.value = LiveEvent(false)

        if(selectedMod.value != null && getSelectedModRemoteValue() != "*"){
            filteredItems = filteredItems.filter { story ->
                story.modFlag == getSelectedModRemoteValue()
            }
            _isHaveFilter.value = LiveEvent(true)//有了过滤条件值

        }

        if(selectedLevel.value != null && getSelectedLevelRemoteValue() != -1){
            filteredItems = filteredItems.filter{ story ->
                story.styLevel == getSelectedLevelRemoteValue()
            }
            _isHaveFilter.value = LiveEvent(true)
        }

        // The title match uses case-sensitive contains on the current search text and runs on
        // every call.
        filteredItems = filteredItems.filter{
            story ->
            story.styName.contains(searchString.value!!.peekContent())
        }

        _stories.value = filteredItems.toMutableList()
    }

    private val _cityCode = MutableLiveData<LiveEvent<String>>()
    val cityCode : LiveData<LiveEvent<String>> get() = _cityCode

    fun searchUserShopList(sunFunction : ()->Unit) {
        viewModelScope.launch{
            userInfoRepo.searchUserShopList().runWithToastAndLoading(true) { model ->
                _userShops.value = model.shopInfoList
                // msiProvinceCode is parsed with toInt, which throws for text that is not an
                // integer; a value above 100000 sets isChina to true.
                _isChina.value = LiveEvent(model.msiProvinceCode.toInt() > 100000)
                // The callback runs after both LiveData values are set, so it can read them.
                sunFunction.invoke()
            }
        }
    }

    private val _msiId = MutableLiveData<LiveEvent<String>>()
    val msiId : LiveData<LiveEvent<String>> get() = _msiId
    private val _locationCode = MutableLiveData<String>()
    val locationCode :LiveData<String> get() = _locationCode

    /**
     * Only emits the code as an event; lastCityCode is set separately by searchStory.
     */
    fun setCityCode(code : String){
        _cityCode.value = LiveEvent(code )
    }

    /**
     * Only emits the new type; lastQueryType is updated later by searchStory.
     */
    fun setQueryType(queryType : Int){
        _queryType.value = LiveEvent(queryType)
    }

    fun setSortType(sortType : Int){
        _sortType.value = LiveEvent(sortType)
    }

    /** false: 按热度排序 (sort type 0); true: 按上架时间排序 (sort type 1). */
    fun setIntroductionIsSorted(isSorted : Boolean){
        setSortType(if (isSorted) 1 else 0)
    }

    val shopNameFilter = MutableLiveData<String>()

    fun setShopName(name : String){
        shopNameFilter.value = name
    }


    fun setMsiId(msiIdString : String){
        // Uses the setPostValue helper instead of assigning value directly like the other setters.
        setPostValue(_msiId, LiveEvent(msiIdString))
    }


    private val _queryType = MutableLiveData<LiveEvent<Int>>(LiveEvent(0))
    val queryType :LiveData<LiveEvent<Int>> get() = _queryType

    private var orignalShopList: List<UserShopListModel> = mutableListOf()

    /**
     * Rebuilds the list as an entry made from "0" and "全部门店" followed by the stored shops whose
     * msiCityCode equals cityCode; for example, a city with two shops yields three entries.
     */
    fun refreshShopList(cityCode : String) {

        _shopList.value = mutableListOf<UserShopListModel>().apply {
            add(UserShopListModel("0","全部门店"))
            addAll(orignalShopList.filter { it.msiCityCode == cityCode }.toMutableList())
        }
    }

    fun searchShopList(){
        viewModelScope.launch {
            gmInfoRepo.getShopList().runWithToastAndLoading(true) { model ->
                orignalShopList = model.shopInfoList.filterNotNull()
                // cityCodeList is filled before the city is chosen, because the else branch below
                // checks membership in it.
                cityCodeList = model.shopInfoList.mapNotNull { it?.msiCityCode }.distinct()
                // The city to show: the user's located city when a shop is there, else the stored
                // user's city, else Shanghai. Setting it starts the story search chain.
                val finalCode = if (model.usrCityCode.isEmpty()) {
                    _locationCode.value = ""
                    SpUtil.userInfoModel?.msiCityCode.takeUnless { it.isNullOrEmpty() } ?: "310000"
                } else {
                    _locationCode.value = model.usrCityCode
                    // A located city with no shop in the list falls back to "310000", while
                    // locationCode still keeps the located code.
                    if (cityCodeList.contains(model.usrCityCode)) model.usrCityCode else "310000"
                }
                // cityCode is emitted before shopList is rebuilt for the same code.
                _cityCode.value = LiveEvent(finalCode)
                refreshShopList(finalCode)
            }
        }
    }

    // 地区信息
    var cityCodeList: List<String> = mutableListOf()
    // 门店信息
    val _shopList = MutableLiveData<List<UserShopListModel>>()
    val shopList :LiveData<List<UserShopListModel>> get() = _shopList

    /**
     * Starts at 0, so the !! read in searchStory has a value; setSortType and
     * setIntroductionIsSorted change it without starting a search.
     */
    private val _sortType = MutableLiveData<LiveEvent<Int>>(LiveEvent(0))
    val sortType :LiveData<LiveEvent<Int>> get() = _sortType



}
