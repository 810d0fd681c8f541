/*
 * Backs the screen that creates, edits or deletes a shop order. The caller seeds it with
 * setOriginShopOrder and setOriginShopInfo, then calls initCreateInfo to fill the date, time tag
 * and people-count LiveData from the edited order. Filter helpers narrow the story list and pick
 * prices or head-count limits from a time list. The create, update and delete calls send
 * editedItem, and oldItem for create and update, to the repository, show loading and toasts, and
 * call the given callback only on success. editedItem is lateinit, so any method reading it fails
 * with UninitializedPropertyAccessException until setOriginShopOrder has run.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.createorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopStoryInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopOrderRepo
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopTimeModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

open class CreateShopOrderViewModel @Inject constructor(
    val repo: ShopOrderRepo
    ): BaseViewModel() {

    /**
     * Built once when the view model is constructed, so later changes to storyLevelModelList do
     * not show up in these selections.
     */
    val levelFilterSelections = GameInfoData.storyLevelModelList.map { it.styLevelName }
    val selectedLevel = MutableLiveData<String>()
    /**
     * 当前选中的等级筛选项，返回对应的 styLevelId 值
     */
    fun getSelectedLevelRemoteValue(): String {
        // A null selection and a name with no match both give "-1". If several levels share a
        // name, the first one in the list wins.
        val name = selectedLevel.value ?: return "-1"
        // 按 styLevelName 查找，找不到返回 "-1"
        return GameInfoData.storyLevelModelList.firstOrNull { it.styLevelName == name }?.styLevelId ?: "-1"
    }

    /**
     * Holds the edits. setSelectPeopleCount, initCreateInfo, findMinAndMaxPeopleNum and the three
     * repository calls all read or write it.
     */
    lateinit var editedItem: ShopOrderModel // 在填表页面编辑的item
    var oldItem: ShopOrderModel = ShopOrderModel() // 修改商单时，填表前的原商单

    lateinit var shopInfo: ShopInfoModel // 店铺信息

    var msiId = ""

    var openType = 0

    fun setOriginMsiId(msiIdTemp: String) {
        msiId = msiIdTemp
    }

    // 选中的 moneyBus 值
    private var _selectMoneyBus = MutableLiveData<Int>()
    /**
     * The other screen-facing fields below pair a private MutableLiveData with a read-only
     * LiveData view, and only the setters or initCreateInfo write them.
     */
    var selectMoneyBus: LiveData<Int> = _selectMoneyBus
    fun setMoneyBus(value: Int) {
        _selectMoneyBus.value = value
    }

    // 选中的日期
    private var _selectDate = MutableLiveData<String>()
    var selectDate: LiveData<String> = _selectDate
    fun setSelectDate(value: String) {
        _selectDate.value = value
    }

    // 选中的时间标签
    private var _selectTimeTag = MutableLiveData<Int>()
    var selectTimeTag: LiveData<Int> = _selectTimeTag
    fun setSelectTimeTag(value: Int) {
        _selectTimeTag.value  = value
    }

    // 选中的招团人数
    private var _selectPeopleCount = MutableLiveData<Int>()
    var selectPeopleCount: LiveData<Int> = _selectPeopleCount
    fun setSelectPeopleCount(value: Int) {
        _selectPeopleCount.value  = value
        // The player count is reloaded from editedItem.msiGameCount, not taken from the argument,
        // so it reflects whatever the order holds at this moment.
        _selectPeopleGameCount.value = editedItem.msiGameCount
    }

    // 选中的玩家招团人数
    private var _selectPeopleGameCount = MutableLiveData<Int>()
    var selectPeopleGameCount: LiveData<Int> = _selectPeopleGameCount

    // 选中的 gmTip 值
    private var _selectGmTip = MutableLiveData<Int>()
    var selectGmTip: LiveData<Int> = _selectGmTip
    fun setSelectGmTip(value: Int) {
        _selectGmTip.value  = value
    }

    // 初始化商单数据
    fun setOriginShopOrder(originItem: ShopOrderModel) {
        oldItem = originItem
        // Edits go to this copy, while oldItem keeps the reference that was passed in. The
        // repository gets both so it can compare them.
        editedItem = oldItem.copy()
    }

    // 初始化店铺信息
    fun setOriginShopInfo(shopInfoTemp: ShopInfoModel) {
        shopInfo = shopInfoTemp
    }

    // 添加商单
    fun createShopOrder(imFun: () -> Unit) {
        // This text is the prefix for every toast, so a failure shows "添加场次失败" or "添加场次失败:
        // <errMsg>".
        val filterMsg = "添加场次"

        viewModelScope.launch {
            // Loading is shown when collection starts. A thrown exception hides it, toasts, and
            // logs the error and each stack frame. onCompletion then hides it again, whether the
            // flow succeeded or failed.
            repo.createShopOrder(editedItem,oldItem)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (filterMsg != "") {
                        showToast(filterMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)

                    // 遍历其StackTrace数组，以获取完整的调用堆栈信息
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // A Failure result is handled inside the flow, not thrown, so the catch block
                    // does not see it. The toast uses the server's errorMsg, and imFun is not
                    // called.
                    if (it is DataResult.Failure) {
                        val errMsg = it.errorMsg
                        if (filterMsg == "") {
                            if (errMsg != "") {
                                showToast(errMsg)
                            }
                        } else {
                            showToast(filterMsg + "失败: " + errMsg)
                        }
                        Timber.e("fail: $errMsg")
                    }
                    if (it is DataResult.Success) {
                        if (filterMsg != "") {
                            showToast(filterMsg + "成功")
                        }
                        // Runs only after the Success toast, on the coroutine that collects the
                        // flow.
                        imFun()
                    }
                }
        }
    }

    // 修改商单
    fun updateShopOrder(imFun: () -> Unit) {
        val filterMsg = "修改场次"

        viewModelScope.launch {
            // Same loading, toast and logging handling as createShopOrder, with the "修改场次" prefix
            // and the update request.
            repo.updateShopOrder(editedItem,oldItem)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (filterMsg != "") {
                        showToast(filterMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)

                    // 遍历其StackTrace数组，以获取完整的调用堆栈信息
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val errMsg = it.errorMsg
                        if (filterMsg == "") {
                            if (errMsg != "") {
                                showToast(errMsg)
                            }
                        } else {
                            showToast(filterMsg + "失败: " + errMsg)
                        }
                        Timber.e("fail: $errMsg")
                    }
                    if (it is DataResult.Success) {
                        if (filterMsg != "") {
                            showToast(filterMsg + "成功")
                        }
                        imFun()
                    }
                }
        }
    }

    // 删除商单
    fun deleteShopOrder(imFun: () -> Unit) {
        val filterMsg = "删除场次"

        viewModelScope.launch {
            // Same handling as createShopOrder with the "删除场次" prefix. Only editedItem is sent,
            // because deleting needs no comparison with the original.
            repo.deleteShopOrder(editedItem)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (filterMsg != "") {
                        showToast(filterMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)

                    // 遍历其StackTrace数组，以获取完整的调用堆栈信息
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val errMsg = it.errorMsg
                        if (filterMsg == "") {
                            if (errMsg != "") {
                                showToast(errMsg)
                            }
                        } else {
                            showToast(filterMsg + "失败: " + errMsg)
                        }
                        Timber.e("fail: $errMsg")
                    }
                    if (it is DataResult.Success) {
                        if (filterMsg != "") {
                            showToast(filterMsg + "成功")
                        }
                        imFun()
                    }
                }
        }
    }

    // 根据编辑中的商单初始化选中的日期、时间标签和人数
    fun initCreateInfo() {
        _selectDate.value = editedItem.msiDate
        // msiStartTime must parse as an integer, or toInt throws NumberFormatException. The
        // integer division by 100 drops the last two digits before findTimeTag classifies the
        // value.
        _selectTimeTag.value = findTimeTag(editedItem.msiStartTime.toInt()/100)
        _selectPeopleCount.value = editedItem.msiOnline
        _selectPeopleGameCount.value = editedItem.msiGameCount

    }

    // 根据选择日期和时间标签查找对应的人均价格
    fun findMoneyByPerPeople(timeList: List<ShopTimeModel>?) :Int {
        if (timeList == null) {
            return 0
        }

        // An entry matches only when both its date and its time tag equal the current LiveData
        // values. If either value is still null, nothing matches unless an entry has the same null
        // field. The first match supplies the price.
        return if (timeList.filter { it.sviDate == selectDate.value && it.timeTag == selectTimeTag.value }.isNotEmpty()) {
            timeList.filter {
                it.sviDate == selectDate.value && it.timeTag == selectTimeTag.value }[0]
                .timePrice
        } else {
            0
        }
    }

    // 根据选择日期和时间标签查找对应的最少和最多开团人数
    fun findMinAndMaxPeopleNum(timeList: List<ShopTimeModel>?) {
        // The defaults of 3 and 6 are written on every call, so a null list or no matching entry
        // resets limits that were set earlier.
        editedItem.mriMinNum = 3
        editedItem.mriMaxNum = 6

        if (timeList == null) {
            return
        }

        if (timeList.filter { it.sviDate == selectDate.value && it.timeTag == selectTimeTag.value }.isNotEmpty()) {
            // Both limits come from the first entry whose date and time tag match, the same rule
            // findMoneyByPerPeople uses.
            editedItem.mriMinNum = timeList.filter {
                it.sviDate == selectDate.value && it.timeTag == selectTimeTag.value }[0]
                .timeMinNum
            editedItem.mriMaxNum = timeList.filter {
                it.sviDate == selectDate.value && it.timeTag == selectTimeTag.value }[0]
                .timeMaxNum
        }
    }


    // 筛选后用于展示的列表
    private val _shopStoryLstShow = MutableLiveData<List<ShopStoryInfoModel>>()
    val shopStoryLstShow: LiveData<List<ShopStoryInfoModel>> = _shopStoryLstShow

    /**
     * 初始化展示列表
     */
    fun setShowStroyList(storyList: List<ShopStoryInfoModel>) {
        _shopStoryLstShow.value = storyList
    }



    /**
     * 根据 queryStr 按名称过滤列表
     */
    fun filterListByName(queryStr: String = "",storyList:List<ShopStoryInfoModel>) {
        // queryStr 为空时展示全部
        if (queryStr == "") {
            // An empty query shows the caller's list as it is. Otherwise the code does a
            // case-sensitive substring match on styName and keeps the original order.
            _shopStoryLstShow.value = storyList
        } else {
            // 按queryStr过滤
            _shopStoryLstShow.value =
                storyList.filter {
                    (it.styName).contains(queryStr)
                }.toMutableList()
        }
    }


    /**
     * mod 筛选项：名称 -> modFlag
     */
    val modFilterSelections: LinkedHashMap<String, String> = linkedMapOf<String, String>().apply {
        // "全部" is inserted first and maps to "*", so it heads the selections. Only level-1 mods
        // follow, in modList order. If two mods share a name, the later modFlag replaces the
        // earlier one, and the entry keeps its first position.
        put("全部", "*")
        GameInfoData.modList.filter { it.modLevel == 1 }.forEach {
            put(it.modName, it.modFlag)
        }
    }
    /**
     * Starts at "全部", so before any pick the remote value is "*" and no filtering is done.
     */
    val selectedMod = MutableLiveData<String>("全部")
    /**
     * 当前选中的 mod 筛选项，返回对应的 modFlag 值
     */
    fun getSelectedModRemoteValue(): String {
        val name = selectedMod.value ?: return "*"
        // A name missing from the map also falls back to "*", which means show everything.
        return modFilterSelections[name] ?: "*"
    }

    /**
     * 根据选中的 mod 过滤列表
     */
    fun filterListByModFlag(storyList:List<ShopStoryInfoModel>) {
        // 选中全部时展示全部
        if (getSelectedModRemoteValue() == "*") {
            // In the other branch, a story stays only if its modFlag equals the selected flag
            // exactly, and the list keeps its original order.
            _shopStoryLstShow.value = storyList
        } else {
            // 按 modFlag 过滤
            _shopStoryLstShow.value =
                storyList.filter {
                    (it.modFlag == getSelectedModRemoteValue())
                }.toMutableList()
        }
    }

    // 根据当前时间查找到对应时间标签
    fun findTimeTag(timeNow :Int) :Int{
        // The ranges are checked in this order. For example, 1430 fails the first two tests and
        // falls in 1200 to 1799, which returns 1.
        if (timeNow >=0 && timeNow <=599) {
            return 3
        }

        if (600 <= timeNow && timeNow <= 1199) {
            return 0
        }

        if (1200 <= timeNow && timeNow <= 1799) {
            return 1
        }

        if (1800 <= timeNow && timeNow <= 2199) {
            return 2
        }

        // Any value left over, such as a negative number or one of 2200 or more, gets the same tag
        // 3 as the range 0 to 599.
        return 3
    }
}
