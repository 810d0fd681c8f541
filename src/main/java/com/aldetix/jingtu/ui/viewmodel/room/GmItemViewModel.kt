/*
 * Backs the game master's item screens for a room. It holds three item lists, for mod, story and
 * custom items, which are loaded from the shared game info. It also exposes actions on the pick
 * area, shop, storage, money and custom items. Each action launches a coroutine in viewModelScope
 * and hands off to a helper function or an action object that receives this view model. Some
 * actions take a RoomViewModel so they can read its open flags or refresh its shop list. Custom
 * item edits work on a copy of the current custom list, so initData should run before them.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.aldetix.jingtu.ui.viewmodel.room.clearShopItems as clearShopItemsCoroutine
import com.aldetix.jingtu.ui.viewmodel.room.consumeMoney as consumeMoneyCoroutine
import com.aldetix.jingtu.ui.viewmodel.room.copyItems as copyItemsCoroutine
import com.aldetix.jingtu.ui.viewmodel.room.searchPickItemsByGM as searchPickItemsByGMCoroutine
import com.aldetix.jingtu.ui.viewmodel.room.searchShopItemsByGM as searchShopItemsByGMCoroutine

class GmItemViewModel(
    val repo: RoleItemRepo
) : BaseItemViewModel(repo) {
    private val _modItems = MutableLiveData<List<Item>>()
    val modItems: LiveData<List<Item>> = _modItems

    private val _storyItems = MutableLiveData<List<Item>>()
    val storyItems: LiveData<List<Item>> = _storyItems

    /**
     * Internal rather than private, so helpers and action objects in the same module can publish
     * an updated custom list.
     */
    internal val _customItems = MutableLiveData<List<Item>>()
    val customItems: LiveData<List<Item>> = _customItems

    /**
     * 初始化数据
     */
    fun initData() {
        // The three lists are set with value, which LiveData only allows on the main thread, so
        // initData must be called from there.
        _modItems.value = GameInfoData.gameInfo.modItemList
        _storyItems.value = GameInfoData.gameInfo.storyItemList
        _customItems.value = GameInfoData.gameInfo.custItemList
    }

    /**
     *  获取首项为货币的物品列表
     *  @param list 物品列表
     */
    fun getAddMoneyItemList(list: List<Item>): List<Any> {
        val result = mutableListOf<Any>()
        // The currency entry goes first so it sits at index 0. For example, a list of 3 items
        // returns 4 entries: the money row, then the 3 items.
        result.add(MoneyItem(0))
        result.addAll(list)
        return result
    }

    /**
     *  物品上拾取区
     *  @param item 物品
     *  @param useCount 数量
     *  @param itemBelong 物品归属
     */

    fun pushToPick(item: Item, useCount: Int, itemBelong: Int) {
        viewModelScope.launch {
            pushToPickCall(item, useCount, itemBelong)
        }
    }

    /**
     * 从拾取区删除
     * @param item
     */

    fun deletePickItemByGm(item: Item) {
        viewModelScope.launch {
            DeletePickItemByGmAction(this@GmItemViewModel, item).run()
        }
    }

    /**
     * 从商店中删除
     * @param item
     */

    fun deleteShopItemByGm(item: Item, roomVM: RoomViewModel) {
        viewModelScope.launch {
            DeleteShopItemByGmAction(this@GmItemViewModel, item, roomVM).run()
        }
    }

    /**
     * 清空拾取区物品
     */
    fun clearPickItems() {
        viewModelScope.launch {
            // Local state changes only when the response passes isJsonSuccess. On failure the
            // given prefix is used for its message, and the pick items and money stay as they
            // were.
            if(VerifyResponseUtil.isJsonSuccess(getAsyncResult(isGM = true) {
                repo.clearPick(0)
            }, "拾取区清空失败：")) {
                showToast("拾取区清空成功")
                // The pick list is cleared to null rather than to an empty list, so observers must
                // handle null.
                _pickItems.value = null
                _roomMoney.value = 0
            }
        }
    }

    /**
     * 清空商店物品
     */
    fun clearShopItems() {
        viewModelScope.launch {
            clearShopItemsCoroutine()
        }
    }

    /**
     * 删除自定义物品
     * @param item 要删除的物品
     */
    fun deleteCustomItemByGm(item: Item) {
        // The copy is taken before launching, so the action works on a snapshot and never mutates
        // the observed list. It is null if the custom list was never set.
        val list = _customItems.value?.toMutableList()
        viewModelScope.launch {
            DeleteCustomItemByGmAction(this@GmItemViewModel, item, list).run()
        }
    }

    /**
     * 创建物品
     * 返回布尔表示成功与否
     */
    suspend fun createItemByGM(item: Item): Boolean {
        val list = _customItems.value?.toMutableList()
        var isSuccess = false
        // The work runs as a separate job in viewModelScope. join suspends the caller until that
        // job finishes, and only then is isSuccess read and returned.
        val job = viewModelScope.launch { isSuccess = Ref.BooleanRef().also { createItemByGM(item, list, it) }.element }
        job.join()
        return isSuccess
    }


    /**
     * 更新自定义物品
     * 返回布尔表示成功与否
     */
    suspend fun updateItemByGM(newItem: Item, oldItem: Item): Boolean {
        val list = _customItems.value?.toMutableList()
        var isSuccess = false
        // The helper receives oldItem before newItem, the reverse of this method's parameter
        // order.
        val job = viewModelScope.launch { isSuccess = updateItemByGM(oldItem, newItem, list) }
        job.join()
        return isSuccess
    }

    /**
     * pickMoney
     * @param count 金额
     */

    fun pickMoney(count: Int) {
        viewModelScope.launch {
            pickMoneyCall(count)
        }
    }

    /**
     * consumeMoney
     * @param count 金额
     */

    fun consumeMoney(count: Int) {
        viewModelScope.launch {
            consumeMoneyCoroutine(count)
        }
    }


    /**
     * placeMoney
     * @param count 金额
     */

    fun placeMoney(count: Int) {
        viewModelScope.launch {
            placeMoneyCall(count)
        }
    }

    /**
     * 上架商品
     * @param itemIdList 物品列表
     */
    fun addShopGoods(
        itemIdList: List<String>,
        roomVM: RoomViewModel,
        itemFilterVM: ItemFilterViewModel
    ) {
        viewModelScope.launch {
            val response = getAsyncResult(isGM = true) {
                repo.addShopGoods(
                    itemIdList.toMutableList(),
                    when (itemFilterVM.itemFilterGmMode.value) {
                        "世界设定物品" -> 0
                        "剧本物品" -> 1
                        "自定义物品" -> 2
                        else -> 0
                    }
                )
            }
            if (VerifyResponseUtil.isJsonSuccess(response, "添加商品失败：")) {
                showToast("添加商品成功")
                // After a successful add, the shop list is fetched again in another coroutine so
                // the room shows the new goods.
                searchShopItemsByGM(roomVM)
            }
        }
    }

    /**
     * 复制物品
     * @param conType
     * @param item
     */
    fun copyItems(conType: Int, item: Item) {
        viewModelScope.launch {
            copyItemsCoroutine(conType, item)
        }
    }

    /**
     * 开关收纳箱
     * @param isOpen 开关
     * @param roomVM ViewModel
     */
    fun openStorage(isOpen: Boolean, roomVM: RoomViewModel) {
        // Returns early if storage is already in the requested state. While the flag is still
        // null, the comparison never matches, so the call goes ahead.
        if (isOpen == roomVM.isStorageOpen.value) {
            return
        }
        viewModelScope.launch { openStorageCall(isOpen, roomVM) }
    }
    /**
     * 开关商店
     * @param isOpen 商店
     * @param roomVM ViewModel
     */
    fun openShop(isOpen: Boolean, roomVM: RoomViewModel) {
        // Same guard as openStorage, but using the shop's open flag.
        if (isOpen == roomVM.isShopOpen.value) {
            return
        }
        viewModelScope.launch { OpenShopAction(this@GmItemViewModel, isOpen, roomVM).run() }
    }
    /**
     * 获取拾取区物品
     */
    fun searchPickItemsByGM() {
        viewModelScope.launch { searchPickItemsByGMCoroutine() }
    }

    /**
     *  获取上架商品
     *  @param roomViewModel ViewModel
     */
    fun searchShopItemsByGM(roomViewModel: RoomViewModel) {
        viewModelScope.launch { searchShopItemsByGMCoroutine(roomViewModel) }
    }
}
