/*
 * View model for an item storage screen that mirrors repository snapshots into LiveData:
 * refreshItems copies the current-server items, the other-server items, the formatted money and
 * the storage-open flag from the repositories. Move, delete and item-code actions check their
 * input, call a repository inside viewModelScope with runWithToastAndLoading, and on success
 * either refresh or hand the result to a callback. setItemToOtherServerAdapter has to run before
 * itemToOtherServerAdapter is read.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.runWithToastAndLoading
import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch

class UsItemStorageViewModel @Inject constructor(
    val repo: RoleItemRepo,
    val levelRepo: LevelRepo,
    val customRepo: CustomServerRepo,
) : BaseItemViewModel() {

    /**
     * Assigned only by setItemToOtherServerAdapter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemToOtherServerAdapter: ItemToOtherServerAdapter

    // 我拥有的金币数量
    val _myMoney = MutableLiveData<String>()
    val myMoney: LiveData<String> get() = _myMoney


    // 当前可用经验
    private val _tempExp = MutableLiveData<Int>()
    val tempExp: LiveData<Int> get() = _tempExp

    private val _isStorageOpen = MutableLiveData<Boolean>()
    val isStorageOpen: LiveData<Boolean> get() = _isStorageOpen

    // 是否显示移动或复制图标
    private val _ifShowMoveOrCopyIcon = MutableLiveData<Boolean>(false)
    val ifShowMoveOrCopyIcon: LiveData<Boolean> get() = _ifShowMoveOrCopyIcon

    /**
     * Created on first access with an empty list.
     */
    val itemToOtherServerToBagAdapter: ItemAdapter by lazy {
        ItemAdapter(ArrayList())
    }

    // 其他服务器的仓库物品
    val _otherServerStorageItems = MutableLiveData<List<ItemModel>>().apply {
        value = arrayListOf()
    }
    val otherServerStorageItems: LiveData<List<ItemModel>> get() = _otherServerStorageItems


    fun getRoomInfo(): RoomInfoResp {
        return repo.roomInfoModel
    }


    fun getRoleInfo(): RoleInfoModel {
        return repo.roleInfoModel
    }

    fun setItemToOtherServerAdapter(canUse: Boolean) {
        // Each call replaces the adapter with a fresh empty one, so rows held by the old adapter
        // are dropped.
        itemToOtherServerAdapter = ItemToOtherServerAdapter(arrayListOf(), canUse)
    }

    // 设置当前可用经验
    fun setExp() {
        // A one-time copy; later changes in levelRepo show up only after setExp is called again.
        val availableExp = levelRepo.levelModel.availableExp
        _tempExp.value = availableExp
    }

    // 搜索仓库物品
    fun searchRoleStorageItems() {
        viewModelScope.launch {
            repo.searchRoleStorageItems().runWithToastAndLoading {
                refreshItems()
            }
        }


    }

    // 根据已加载数量更新加载更多状态
    fun updateItemsIndex(adapter: ItemAdapter) {
        // Compares the number of loaded items with pageIndex, for example 20 items with pageIndex
        // 20 keeps load-more enabled, while 15 items with pageIndex 20 ends it. The !! makes this
        // throw if either value is null.
        if (originalItems.value!!.size >= pageIndex.value!!) {
            adapter.loadMoreModule.loadMoreComplete()
            adapter.loadMoreModule.isEnableLoadMore = true
        } else {
            adapter.loadMoreModule.loadMoreEnd()
            adapter.loadMoreModule.isEnableLoadMore = false
        }
    }

    // 刷新仓库数据
    override fun refreshItems() {
        viewModelScope.launch {
            val r = repo.roleItemModel
            // Reset first so the flag is true only when an item in either list has itmBelong 2 or
            // 3.
            _ifShowMoveOrCopyIcon.value = false

            // 当前服务器的仓库数据
            _originalItems.value = r.storageItems
            _originalItems.value?.forEach {
                if (it.itmBelong == 2 || it.itmBelong == 3)
                    _ifShowMoveOrCopyIcon.value = true
            }

            // 其他服务器的仓库数据
            _otherServerStorageItems.value = r.otherServerStorageItems
            _otherServerStorageItems.value?.forEach {
                if (it.itmBelong == 2 || it.itmBelong == 3)
                    _ifShowMoveOrCopyIcon.value = true
            }

            // 更新我的金币
            _myMoney.value = r.myMoneyAmount.toFormatedMoney()

            // 检查仓库的状态
            checkStorageStatus()
            // Set last, after both lists and the money have been replaced.
            pageIndex.value = 0
        }
    }

    fun checkStorageStatus() {
        _isStorageOpen.value = repo.roomItemModel.isStorageOpen
    }

    fun updateMyMoney() {
        _myMoney.value = repo.roleItemModel.myMoneyAmount.toFormatedMoney()
    }

    fun moveItemsFromStorageToBag(items: List<ItemModel>, otherItems: List<ItemModel>) {

        // Here the open check comes before the empty check, so a closed storage shows the toast
        // even when nothing is selected.
        if (!repo.roomItemModel.isStorageOpen) {
            showToast("仓库功能已关闭")
            return
        }

        // The call is made if at least one of the two lists has items.
        if (items.isEmpty() && otherItems.isEmpty()) return

        viewModelScope.launch {
            repo.moveItemsFromStorageToBag(items, otherItems).runWithToastAndLoading(true) {
                // Runs only on success and re-reads repo.roleItemModel, so the screen shows
                // whatever state the repo holds after the move.
                refreshItems()
            }
        }
    }

    // 删除选中的物品
    fun deleteStorageItems(
        items: List<ItemModel>,
        otherItems: List<ItemModel>
    ) {
        // Unlike the move, an empty selection returns silently before the open check.
        if (items.isEmpty() && otherItems.isEmpty()) return
        if (!repo.roomItemModel.isStorageOpen) {
            showToast("仓库功能已关闭")
            return
        }

        // The repository receives a single list, with current-server items first and then the
        // other-server items.
        val listTemp = arrayListOf<ItemModel>()
        listTemp.addAll(items)
        listTemp.addAll(otherItems)

        viewModelScope.launch {
            repo.deleteStorageItemMult(listTemp).runWithToastAndLoading(true) {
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
        // An empty selection returns without calling successFun. No storage-open check is made for
        // this lookup.
        if (items.isEmpty() && otherItems.isEmpty()) return
        val listTemp = arrayListOf<ItemModel>()
        listTemp.addAll(items)
        listTemp.addAll(otherItems)
        viewModelScope.launch {
            customRepo.serachItemCodeByList(listTemp).runWithToastAndLoading(true) {
                // Passes back only the rolItmCode field of the result.
                successFun(it.rolItmCode)
            }
        }
    }

}
