/*
 * Holds the state behind a filterable item list: the raw items, the filter choices made by
 * position, a search box and a sort choice, all exposed as LiveData. Each position setter turns a
 * picked set of indices into a set of values by looking them up in a fixed list, in GameInfoData
 * or in the GM nick names of the current items. The filteredItems mediator watches those value
 * sets, the search text, the label mode and the sort index, and recomputes the visible list
 * through getUpdateItemsByFilter each time one changes. Search mode bypasses every other filter,
 * and showing or hiding the search bar is not observed, so the search methods push a recomputed
 * list themselves.
 */
package com.aldetix.jingtu.ui.pages.both.game.item

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.blankj.utilcode.util.KeyboardUtils
import com.example.common_base.base.BaseApplication
import com.example.common_base.views.recyclerview.GridSpaceItemDecoration
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.utils.SpUtil
import me.jessyan.autosize.utils.AutoSizeUtils

open class BaseItemViewModel : BaseViewModel() {

    companion object {
        const val MODE_CONTAIN_SELECTED_LABEL = 0
        const val MODE_NOT_CONTAIN_SELECTED_LABEL = 1
    }

    //itemAdapter
    val itemAdapter by lazy {
        ItemAdapter()
    }
    val itemDecoration by lazy {
        // Spacing values are given in dp and converted to pixels with AutoSizeUtils against the
        // application context.
        GridSpaceItemDecoration(
            2,
            AutoSizeUtils.dp2px(BaseApplication.appContext, 10),
            AutoSizeUtils.dp2px(BaseApplication.appContext, 13)
        )
    }

    //原始道具列表
    val _originalItems = MediatorLiveData<List<ItemModel>>()
    val originalItems: LiveData<List<ItemModel>> = _originalItems

    protected val _moneyUnit = MutableLiveData<String>().apply {
        // Read once from local storage when the view model is built; later storage changes are not
        // picked up here.
        value = GameInfoLocalStorage.moneyUnit
    }
    val moneyUnit: LiveData<String> = _moneyUnit

    //过滤模式
    private val _filterMode = MutableLiveData<Int>()
    val filterMode: LiveData<Int> = _filterMode

    /**
     * Starts at 0, so filterGmMode maps to the first of its three labels until setFilteredGmBag
     * picks another.
     */
    private val _filterGmModePosition = MutableLiveData<Int>().apply { value = 0 }
    val filterGmModePosition: LiveData<Int> = _filterGmModePosition
    /**
     * Maps the position to a label by index, so a position outside 0..2 throws. This value is not
     * a source of filteredItems, so changing it does not re-filter.
     */
    val filterGmMode=filterGmModePosition.map {
        arrayListOf("世界设定物品","剧本物品","自定义物品").get(it)
    }

    private val _filterBelongModePosition = MutableLiveData<HashSet<Int>>()
    val filterBelongModePosition: LiveData<HashSet<Int>> = _filterBelongModePosition
    /**
     * Turns each picked position into one of three labels, which getUpdateItemsByFilter matches by
     * exact string. For example, {0, 2} becomes the first and third labels.
     */
    val filterBelongMode=filterBelongModePosition.map { itemBelongSet->
        val beLongLm= arrayListOf("世界设定物品","幻化物品","自定义物品")
        itemBelongSet.map { beLongLm.get(it) }
    }


    private val _filterMethodPosition = MutableLiveData<HashSet<Int>>()
    val filterMethodPosition: LiveData<HashSet<Int>> = _filterMethodPosition
    /**
     * Looks each position up in [0, 1, 2], so positions 0..2 map to themselves as method ids and
     * any other position throws.
     */
    val filterMethod=filterMethodPosition.map {
        val itemMethodTypeName= arrayListOf(0,1,2)
        it.map { itemMethodTypeName.get(it) }
    }


    //类型
    private val _filterTypePositionSet = MutableLiveData<HashSet<Int>>()
    val filterTypePositionSet: LiveData<HashSet<Int>> = _filterTypePositionSet
    val filterTypeSet = filterTypePositionSet.map { index ->
        index.map { GameInfoData.itemTypeList[it] }
    }

    //权重
    private val _filterWeightPositionSet = MutableLiveData<HashSet<Int>>()
    val filterWeightPositionSet: LiveData<HashSet<Int>> = _filterWeightPositionSet
    val filterWeightSet = filterWeightPositionSet.map { index ->
        index.map { GameInfoData.itemWeifhtList[it] }
    }

    //星级
    private val _filterRarityPositionSet = MutableLiveData<HashSet<Int>>()
    val filterRarityPositionSet: LiveData<HashSet<Int>> = _filterRarityPositionSet
    val filterRaritySet = filterRarityPositionSet.map { index ->
        index.map { GameInfoData.itemRarityList[it] }
    }

    //标签
    private val _filterLabelPositionSet = MutableLiveData<HashSet<Int>>()
    val filterLabelPositionSet: LiveData<HashSet<Int>> = _filterLabelPositionSet
    val filterLabelSet = filterLabelPositionSet.map { index ->
        index.map { GameInfoData.itemLabelList[it] }
    }

    //GM
    private val _filterGmPositionSet = MutableLiveData<HashSet<Int>>()
    val filterGmPositionSet: LiveData<HashSet<Int>> = _filterGmPositionSet
    /**
     * Positions index into getItemGmList(), which is rebuilt from the current items, so a saved
     * position refers to whatever nick name sits at that index when the set is mapped.
     */
    val filterGmlSet = filterGmPositionSet.map { index ->
        index.map { getItemGmList()[it] }
    }


    fun setFiterMode(mode: Int) {
        _filterMode.value = mode
    }

    /**
     * 是否显示搜索栏
     */
    private val _isSearchBarShown = MutableLiveData<Boolean>()
    val isSearchBarShown: LiveData<Boolean> = _isSearchBarShown

    /**
     * 搜索的字符串
     */
    val searchInputStr = MutableLiveData<String>()

    /**
     * 是否暂停道具搜索
     */
    val isPauseItemSerchWindow = MutableLiveData<Boolean>(false)

    val itemSortIndex = MutableLiveData<Int>()

    val pageSize = 50

    /**
     * Starts at -1, before any page has been chosen; pages hold pageSize items.
     */
    val pageIndex = MutableLiveData<Int>().apply { value = -1 }

    //过滤后的道具列表
    val filteredItems = MediatorLiveData<List<Any>>().apply {
        value = ArrayList()
        addSource(originalItems) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterBelongMode) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterMethod) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterTypeSet) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterRaritySet) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterWeightSet) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterLabelSet) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterGmlSet) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(searchInputStr) {
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(filterMode){
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
        addSource(itemSortIndex){
            value = getUpdateItemsByFilter(originalItems.value!!)
        }
    }

    /**
     * 过滤图标是否高亮显示
     */
    val isFilterIconHighLight = MediatorLiveData<Boolean>().apply {
        // Recomputed from isInFilterMode whenever one of the seven value sets changes; search text
        // and label mode do not affect it.
        value = false
        addSource(filterBelongMode) {
            value = isInFilterMode()
        }
        addSource(filterMethod) {
            value = isInFilterMode()
        }
        addSource(filterTypeSet) {
            value = isInFilterMode()
        }
        addSource(filterRaritySet) {
            value = isInFilterMode()
        }
        addSource(filterWeightSet) {
            value = isInFilterMode()
        }
        addSource(filterLabelSet) {
            value = isInFilterMode()
        }
        addSource(filterGmlSet) {
            value = isInFilterMode()
        }

    }

    /**
     * 排序比较器
     */
    val sortComparator = Comparator<ItemModel> { o1, o2 ->
        if (o2.itmSort != o1.itmSort) {
            o2.itmSort - o1.itmSort
        }else{
            // Ties are broken by the sort index stored in SpUtil, not by the itemSortIndex
            // LiveData. Cases 2 and 4 put higher rarity or price first, 3 and 5 put lower first, 0
            // is newest first, and any other value is oldest first.
            when(SpUtil.itemSortIndex){
                0->{
                    o2.timeStamp.compareTo(o1.timeStamp)
                }
                1->{
                    o1.name.compareTo(o2.name)
                }
                2->{
                    o2.itmRarity-o1.itmRarity
                }
                3->{
                    o1.itmRarity-o2.itmRarity
                }
                4->{
                    o2.price-o1.price
                }
                5->{
                    o1.price-o2.price
                }
                else->{
                    o1.timeStamp.compareTo(o2.timeStamp)
                }
            }
        }

    }

    /**
     * 获取GM分组列表
     */
    fun getItemGmList(): List<String> {
        // Returns an empty list before any items are set, so filterGmlSet can still be mapped.
        if (originalItems.value == null) {
            return ArrayList()
        }
        // Nick names are de-duplicated while keeping first-seen order, which fixes the positions
        // the GM filter uses.
        return originalItems.value!!.map {
            it.gmNickName
        }.distinct().toMutableList()
    }

    /**
     * 根据筛选更新道具列表
     */
    open fun getUpdateItemsByFilter(originItems:List<ItemModel>): List<Any> {
        // Search mode ignores every filter choice: a non-empty query keeps items whose name,
        // description, labels or user nick name contain it, and an empty or missing query returns
        // all items.
        if (isSearchBarShown.value == true) {
            //搜索模式下
            if (searchInputStr.value != null && searchInputStr.value!!.isNotEmpty()) {
                return originItems.filter {
                    it.name.contains(searchInputStr.value!!) ||
                            it.desc.contains(searchInputStr.value!!) ||
                            it.labels.contains(searchInputStr.value!!) ||
                            it.usrNickName.contains(searchInputStr.value!!)
                }.toMutableList()
            }
            return originItems.toMutableList()
        }
        //非搜索模式下
        var items = originItems.toList()
        filterBelongMode.value?.let { itemBelongSet ->
            if (itemBelongSet.isNotEmpty()) {
                // An item is kept if it matches any picked label. For example, with only the first
                // label picked, an item with itmBelong 1 and isMagic 0 is dropped, since that pair
                // matches only the second label; itmBelong 2 or 3 matches only the third.
                items = items.filter { item ->
                    var belongContain = false
                    if (itemBelongSet.contains("世界设定物品")) {   // 包含世界设定物品
                        if (item.itmBelong in 0..1 && item.isMagic == 1) {
                            belongContain = true
                        }
                    }

                    if (itemBelongSet.contains("幻化物品") && !belongContain) {  // 包含幻化物品
                        if (item.itmBelong in 0..1 && item.isMagic == 0) {
                            belongContain = true
                        }

                    }

                    if (itemBelongSet.contains("自定义物品") && !belongContain) {  // 包含自定义物品
                        if (item.itmBelong in 2..3) {
                            belongContain = true
                        }
                    }
                    belongContain
                }
            }
        }
        filterMethod.value?.let { mehodId ->
            if (mehodId.isNotEmpty()) {
                items = items.filter { item ->
                    mehodId.contains(item.methodId)
                }
            }
        }

        //2、过滤道具类型
        filterTypeSet.value?.let { typeSet ->
            if (typeSet.isNotEmpty()) {
                items = items.filter { item ->
                    typeSet.contains(item.type)
                }
            }
        }

        //3、过滤道具星级
        filterRaritySet.value?.let { raritySet ->
            if (raritySet.isNotEmpty()) {
                items = items.filter { item ->
                    raritySet.contains(item.rarity)
                }
            }
        }

        //4、过滤道具权重
        filterWeightSet.value?.let { weightSet ->
            if (weightSet.isNotEmpty()) {
                // Weights are stored as strings in the value set, so the item weight is converted
                // to a string before the lookup.
                items = items.filter { item ->
                    weightSet.contains(item.weight.toString())
                }
            }
        }

        //5、过滤道具标签
        filterLabelSet.value?.let { labelSet ->
            if (labelSet.isNotEmpty()) {
                // With the label mode set to MODE_CONTAIN_SELECTED_LABEL an item is kept if it has
                // at least one picked label; with any other mode, or none set, it is kept only if
                // it has none. Labels ["a"] with picked {"a"} are kept in the first case and
                // dropped in the second.
                items = items.filter { item ->
                    if (filterMode.value != null && filterMode.value == MODE_CONTAIN_SELECTED_LABEL) {
                        item.labels.any { label -> labelSet.contains(label)}
                    } else {
                        item.labels.none { label -> labelSet.contains(label) }
                    }
                }
            }
        }

        //6、过滤GM
        filterGmlSet.value?.let { gmSet ->
            if (gmSet.isNotEmpty()) {
                items = items.filter { item ->
                    gmSet.contains(item.gmNickName)
                }
            }
        }
        return items.toMutableList()
    }

    fun setItemSortIndex(index:Int){
        // The stored index is written before the LiveData, so observers triggered by the new
        // value, and sortComparator, already see it in SpUtil.
        SpUtil.itemSortIndex=index
        itemSortIndex.value=index
    }

    open fun refreshItems() {

    }

    private fun isInFilterMode(): Boolean {
        // True when at least one of the seven filter value sets is non-empty; a set of positions
        // that is still unset counts as no filter.
        return !(filterTypeSet.value.isNullOrEmpty() &&
                filterRaritySet.value.isNullOrEmpty() &&
                filterWeightSet.value.isNullOrEmpty() &&
                filterLabelSet.value.isNullOrEmpty() &&
                filterBelongMode.value.isNullOrEmpty() &&
                filterMethod.value.isNullOrEmpty() &&
                filterGmlSet.value.isNullOrEmpty())
    }

    fun toStartSearch(view: View) {
        // The query is cleared first so the search opens showing every item.
        searchInputStr.value = ""
        _isSearchBarShown.value = true
        // Showing the search bar is not a source of filteredItems, so the list is recomputed here
        // to switch into search mode.
        filteredItems.value = getUpdateItemsByFilter(originalItems.value!!)
        // The edit box is looked up from the root of the given view, and the keyboard opens only
        // if one with that id is found.
        view.rootView.findViewById<EditText>(R.id.edt_search)?.let { KeyboardUtils.showSoftInput(it) }
    }

    fun toStopSearch(view: View) {
        closeSearchWindow()
        // Recomputed by hand, as hiding the search bar does not trigger the mediator; the filter
        // choices apply again.
        filteredItems.value = getUpdateItemsByFilter(originalItems.value!!)
    }

    fun closeSearchWindow() {
        _isSearchBarShown.value = false
        // Hides the search bar and sets the pause flag, but does not refresh the list;
        // toStopSearch does that afterwards.
        isPauseItemSerchWindow.value = true
    }

    fun setFilteredMethod(positions: HashSet<Int>) {
        _filterMethodPosition.value = positions
    }

    fun setFilteredBelongMode(positions: HashSet<Int>) {
        _filterBelongModePosition.value = positions
    }

    fun setFilteredGmBag(position: Int) {
        // Sets the position that filterGmMode turns into one of its three labels.
        _filterGmModePosition.value = position
    }
    fun setFilteredType(positions: HashSet<Int>) {
        _filterTypePositionSet.value = positions
    }

    fun setFilteredRarity(positions: HashSet<Int>) {
        _filterRarityPositionSet.value = positions
    }

    fun setFilteredWeight(positions: HashSet<Int>) {
        _filterWeightPositionSet.value = positions
    }

    fun setFilteredLabel(positions: HashSet<Int>) {
        _filterLabelPositionSet.value = positions
    }

    fun setFilteredGm(positions: HashSet<Int>) {
        _filterGmPositionSet.value = positions
    }

}
