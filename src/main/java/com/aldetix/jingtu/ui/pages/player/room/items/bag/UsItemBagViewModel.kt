/*
 * The view model runs a role's bag screen. It copies bag items, money, experience and capacity
 * from RoleItemRepo into LiveData through refreshItems. Search, move-to-storage, delete and
 * item-code actions each launch a repository call in viewModelScope. Their success block, passed
 * to runWithToastAndLoading, then calls refreshItems or the caller's callback.
 * filteredUncheckedItems rebuilds from the unchecked list whenever that list or any filter, search
 * or mode source changes.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.runWithToastAndLoading
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import kotlinx.coroutines.launch
import javax.inject.Inject

class UsItemBagViewModel @Inject constructor(
    val repo: RoleItemRepo,
    val levelRepo: LevelRepo,
    val customRepo: CustomServerRepo,
) :
    BaseItemViewModel() {
    /**
     * Only checkStorageStatus writes this, so it stays unset until that method is called.
     */
    private val _isStorageOpen = MutableLiveData<Boolean>()
    val isStorageOpen: LiveData<Boolean> = _isStorageOpen

    /**
     * Holds the money amount already formatted by toFormatedMoney, written by refreshItems and
     * updateMyMoney.
     */
    val _myMoney = MutableLiveData<String>()
    val myMoney: LiveData<String> = _myMoney

    /**
     * Three paths write this: setExp from levelRepo's availableExp, and refreshItems and
     * updateMyMoney from roleItemModel.rolExp, so whichever ran last wins.
     */
    val _tempExp = MutableLiveData<Int>()
    val tempExp: LiveData<Int> = _tempExp

    val _bagCapacityUsed = MutableLiveData<Int>()
    val bagCapacityUsed: LiveData<Int> = _bagCapacityUsed
    val _bagCapacityMax = MutableLiveData<Int>()
    val bagCapacityMax: LiveData<Int> = _bagCapacityMax

    /**
     * Must be assigned through setItemToOtherServerAdapter before any read, or the lateinit access
     * throws.
     */
    lateinit var itemToOtherServerAdapter: ItemToOtherServerAdapter
    /**
     * Each lazy adapter is built once, with an empty list, on first access.
     */
    val itemToOtherServerToStorageAdapter: ItemAdapter by lazy {
        ItemAdapter(ArrayList())
    }
    val itemToSubmitAdapter: ItemToSubmitAdapter by lazy {
        ItemToSubmitAdapter(ArrayList())
    }
    /**
     * Starts as an empty list so the non-null assertion in filteredUncheckedItems' combine does
     * not throw before refreshItems runs.
     */
    val _originalUnCheckedItems = MutableLiveData<List<ItemModel>>(ArrayList())
    val originalUnCheckedItems: LiveData<List<ItemModel>> = _originalUnCheckedItems
    val _otherServerItems = MutableLiveData<List<ItemModel>>(ArrayList())
    val otherServerItems: LiveData<List<ItemModel>> = _otherServerItems

    // 是否显示移动/复制图标
    private val _ifShowMoveOrCopyIcon = MutableLiveData(false)
    val ifShowMoveOrCopyIcon: LiveData<Boolean> = _ifShowMoveOrCopyIcon

    // 未检查物品按当前筛选条件过滤后的结果
    val filteredUncheckedItems: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        // Seeded empty so observers get a list before any source emits.
        value=ArrayList()
        fun combine() {
            val items = _originalUnCheckedItems.value!!
            value = getUpdateItemsByFilter(items)
        }
        addSource(_originalUnCheckedItems) { combine() }
        addSource(filterTypeSet) { combine() }
        addSource(filterRaritySet) { combine() }
        addSource(filterLabelSet) { combine() }
        // Recomputes only when the search bar closes; opening it leaves the list as it is, and
        // typing is handled by the searchInputStr source.
        addSource(isSearchBarShown) { isSearchOpen -> if (!isSearchOpen) combine() }
        addSource(searchInputStr) { combine() }
        addSource(filterMode) { combine() }
    }

    fun getRoleInfo(): RoleInfoModel =
        repo.roleInfoModel

    // 获取当前房间
    fun getRoomInfo(): RoomInfoResp =
        repo.roomInfoModel

    fun setItemToOtherServerAdapter(canUse: Boolean) {
        itemToOtherServerAdapter = ItemToOtherServerAdapter(ArrayList(), canUse)
    }

    /**
     * Reads the level repository synchronously, without a refresh.
     */
    fun setExp() {
        val curExp = levelRepo.levelModel.availableExp
        _tempExp.value = curExp

    }

    // 检查仓库状态
    fun checkStorageStatus() {
        _isStorageOpen.value = repo.roomItemModel.isStorageOpen
    }

    // 开始搜索背包物品
    fun searchBagItems() {
        viewModelScope.launch {
            // refreshItems runs only from the success block.
            repo.searchRoleBagItems().runWithToastAndLoading(false) {
                refreshItems()
            }
        }
    }


    /**
     * Runs on viewModelScope's main dispatcher, so every LiveData is set with setValue and
     * observers see each change in order.
     */
    override fun refreshItems() {
        viewModelScope.launch {
            val roleItemModel = repo.roleItemModel
            // Reset first so a true left from an earlier refresh does not stay when no matching
            // items remain.
            _ifShowMoveOrCopyIcon.value = false
            // Only bag items are sorted; the unchecked and other-server lists keep the
            // repository's order.
            _originalItems.value = roleItemModel.bagItems.sortedWith(sortComparator)
            _originalItems.value?.forEach {
                // Any single item with itmBelong 2 or 3 turns the icon on, e.g. belongs [1, 3]
                // gives true, [1, 1] leaves false.
                if (it.itmBelong == 2 || it.itmBelong == 3) {
                    _ifShowMoveOrCopyIcon.value = true
                }
            }
            _originalUnCheckedItems.value = roleItemModel.uncheckedBagItems
            _otherServerItems.value = roleItemModel.otherServerBagItems
            _otherServerItems.value?.forEach {
                if (it.itmBelong == 2 || it.itmBelong == 3) {
                    _ifShowMoveOrCopyIcon.value = true
                }
            }
            _myMoney.value = roleItemModel.myMoneyAmount.toFormatedMoney()
            _tempExp.value = roleItemModel.rolExp
            _bagCapacityUsed.value = roleItemModel.bagCapacityUsed
            _bagCapacityMax.value = roleItemModel.bagCapacityMax
        }
    }

    /**
     * Updates money and experience from the current model without reloading the item lists.
     */
    fun updateMyMoney() {
        _myMoney.value = repo.roleItemModel.myMoneyAmount.toFormatedMoney()
        _tempExp.value = repo.roleItemModel.rolExp
    }

    // 物品放入仓库
    fun moveItemsFromBagToStorage(items: List<ItemModel>, otherItems: List<ItemModel>) {
        // With both lists empty no request, toast or loading is started.
        if (items.isEmpty() && otherItems.isEmpty()) return
        viewModelScope.launch {
            repo.moveItemsFromBagToStorage(
                items,
                otherItems
            ).runWithToastAndLoading(true, "", false) {
                refreshItems()
            }
        }
    }

    // 删除物品
    fun deleteBagItems(items: List<ItemModel>, otherItems: List<ItemModel>) {
        if (items.isEmpty() && otherItems.isEmpty()) return
        // Bag and other-server items are merged, bag items first, because deleteBagItemMult takes
        // one list, while the move call takes them separately.
        val mergeItems = mutableListOf<ItemModel>()
        mergeItems.addAll(items)
        mergeItems.addAll(otherItems)
        viewModelScope.launch {
            repo.deleteBagItemMult(
                mergeItems
            ).runWithToastAndLoading(true, "", false) {
                refreshItems()
            }
        }
    }

    // 获取物品码
    fun getItemsCode(
        items: List<ItemModel>,
        otherItems: List<ItemModel>,
        successFun: (String) -> Unit
    ) {
        // When both lists are empty, successFun is never called.
        if (items.isEmpty() && otherItems.isEmpty()) return
        val mergeItems = mutableListOf<ItemModel>()
        mergeItems.addAll(items)
        mergeItems.addAll(otherItems)
        viewModelScope.launch {
            // The block receives the response and passes its code string to successFun.
            customRepo.serachItemCodeByList(mergeItems).runWithToastAndLoading(true, "", false) {
                successFun(it.rolItmCode)
            }
        }
    }
}
