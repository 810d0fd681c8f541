/*
 * Keeps a role's bag and storage contents, their carried weights and the role's money in LiveData,
 * and changes them through RoleItemRepo requests. Each public action reads the current list
 * values, launches a coroutine in viewModelScope and awaits the request through getAsyncResult.
 * Only when VerifyResponseUtil.isJsonSuccess accepts the response does it edit the same list
 * instances, weights and money in place, then post them again instead of reloading from the
 * server. The bag is always entry 0 of the bag list and storage entry 1, and initByGM or
 * searchRoleBags must run first so the ids forced with !! exist. The suspend methods useItem,
 * createItemByUser, updateItemByUser and fixItem wait for their job and return whether the server
 * accepted it.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData

import com.aldetix.jingtu.data.bean.game.BagInfo
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.CreateCustomItemResp
import com.aldetix.jingtu.net.json.response.ItemsResp
import com.aldetix.jingtu.net.json.response.RoleBagsResp
import com.aldetix.jingtu.net.json.response.RoomMoneyResp
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Besides its own fields, the routines here update _pickItems, _roomMoney and _shopItems and query
 * roleItemRepo. Room pickups, room money and shop items therefore change together with the bag
 * data.
 */
class RoleItemViewModel(val repo: RoleItemRepo) : BaseItemViewModel(repo) {
    //全部物品背包列表
    private val _bagList: MutableLiveData<MutableList<BagInfo>> =
        MutableLiveData<MutableList<BagInfo>>()

    //我的背包信息
    private val _myBagId: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Read with !! by every request that needs the bag id, so it throws until a bag list has been
     * loaded.
     */
    val myBagId: LiveData<String> = _myBagId


    //我的仓库id
    private val _myStorageId: MutableLiveData<String> = MutableLiveData<String>()
    val myStorageId: LiveData<String>
        get() = _myStorageId

    //货币数量
    private val _myMoney: MutableLiveData<Int> = MutableLiveData<Int>()
    val myMoney: LiveData<Int>
        get() = _myMoney

    //当前承重
    private val _bagCapacity: MutableLiveData<Int> = MutableLiveData<Int>()
    val bagCapacity: LiveData<Int>
        get() = _bagCapacity

    //最大承重
    val _bagCapacityMax: MutableLiveData<Int> = MutableLiveData<Int>()
    val bagCapacityMax: LiveData<Int>
        get() = _bagCapacityMax

    //当前仓储容量
    private val _storageCapacity: MutableLiveData<Int> = MutableLiveData<Int>()
    val storageCapacity: LiveData<Int>
        get() = _storageCapacity

    //最大仓储容量
    private val _storageCapacityMax: MutableLiveData<Int> = MutableLiveData<Int>()
    val storageCapacityMax: LiveData<Int>
        get() = _storageCapacityMax

    //我的所有物品信息
    private val _bagItems: MutableLiveData<MutableList<Item>> = MutableLiveData<MutableList<Item>>()
    val bagItems: LiveData<MutableList<Item>>
        get() = _bagItems

    //仓库物品列表
    private val _storageItems: MutableLiveData<MutableList<Item>> =
        MutableLiveData<MutableList<Item>>()
    val storageItems: LiveData<MutableList<Item>>
        get() = _storageItems


    /**
     * Fills bag and storage from an already fetched role info without a request. Entry 0 is the
     * bag and entry 1 the storage, and item lists are taken from the entries too. The ?. calls
     * only cover a null list; a list with fewer than two entries makes List.get throw.
     */
    fun initByGM(gameInfo: RoomRoleInfoResp) {
        _bagList.value = gameInfo.bagInfoList
        _myBagId.value = _bagList.value?.get(0)?.bagId
        _bagCapacity.value = _bagList.value?.get(0)?.bagCapacity
        _bagCapacityMax.value = _bagList.value?.get(0)?.bagCapacityMax
        _bagItems.value = _bagList.value?.get(0)?.itemList
        _myStorageId.value = _bagList.value?.get(1)?.bagId
        _storageCapacity.value = _bagList.value?.get(1)?.bagCapacity
        _storageCapacityMax.value = _bagList.value?.get(1)?.bagCapacityMax
        _storageItems.value = _bagList.value?.get(1)?.itemList
    }


    /**
     * 搜索角色的存储列表
     * @param [roleInfo]角色信息
     */
    fun searchRoleBags(roleInfo: RoleInfo) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared. A
        // failed response leaves every field unchanged.
        viewModelScope.launch {
            searchRoleBagsRoutine(roleInfo)
        }

    }

    /**
     * 搜索玩家的存储物品列表
     * @param [bagId] 背包或仓库id
     */
    fun serachRoleBagItems(bagId: String) {
        // Despite the parameter name any bag id works, but the result always lands in the bag item
        // list, not the storage list.
        viewModelScope.launch {
            serachRoleBagItemsRoutine(bagId)
        }
    }

    fun serachMyStorageItems(storageId: String) {
        viewModelScope.launch {
            serachMyStorageItemsRoutine(storageId)
        }
    }

    /**
     * 判断物品是否在自己背包中
     * @param [item]物品
     */
    fun isItemInBag(item: Item): Boolean {
        // Relies on the list's contains, so Item equality decides the answer; returns false while
        // no bag list has been loaded.
        return bagItems.getValue()?.contains(item) ?: false
    }

    /**
     * 从场景道具中拾取物品
     * @param [item] 要拾取的物品
     * @param [count]物品数量
     */
    fun pickItem(
        context: Context,
        item: Item,
        count: Int
    ) {
        // The lists are read before launching; the routine mutates these same instances and posts
        // them back, which also notifies observers.
        val bagItems = _bagItems.value
        val pickItems = _pickItems.value
        viewModelScope.launch {
            pickItemRoutine(item, count, pickItems, bagItems, context)

        }
    }

    /**
     * 购买物品
     * @param item 要交易的物品
     * @param count 物品数量
     */
    fun buyItem(
        item: Item,
        count: Int
    ) {
        val bagItems = _bagItems.value
        viewModelScope.launch {
            buyItemRoutine(item, count, bagItems)
        }
    }


    /**
     * 使用背包中的物品
     * @param item 要使用的物品
     * @param useType 使用方式
     */
    fun useBagItem(item: Item, count: Int, useType: Int) {
        val bagItems = _bagItems.value
        // Both lists are passed because use type 5 moves part of a bag stack into the room pickup
        // list.
        val pickItems = _pickItems.value
        viewModelScope.launch {
            useBagItemRoutine(item, count, useType, bagItems, pickItems)
        }
    }


    /**
     * 使用物品
     * @param item 要使用的物品
     * @return 是否成功
     */

    suspend fun useItem(
        item: Item
    ): Boolean {
        // A mutable holder that the launched coroutine can write. It starts false, so a failed or
        // cancelled request returns false.
        val useItemResult = Ref.BooleanRef()
        useItemResult.element = false
        val job: Job = viewModelScope.launch {
            useItemJob(item, useItemResult)

        }
        // join suspends until useItemJob finishes, so the value read next is the one it wrote.
        job.join()
        return useItemResult.element
    }

    /**
     * 删除仓库中的物品
     * @param item 要删除的物品
     * @param count 物品数量
     */
    fun deleteStorageItem(item: Item, count: Int) {
        viewModelScope.launch {
            deleteStorageItemRoutine(item, count)
        }
    }

    /**
     * Waits for the create request; on success the new item is already at the head of the bag list
     * when this returns true.
     */
    suspend fun createItemByUser(newItem: Item): Boolean {
        val createItemByUserResult = Ref.BooleanRef()
        createItemByUserResult.element = false
        val bagItems = _bagItems.value
        val job: Job = viewModelScope.launch {
            createItemByUserJob(newItem, bagItems, createItemByUserResult)
        }
        job.join()
        return createItemByUserResult.element
    }

    /**
     * Returns true only after the bag list and weight reflect the replacement of oldItem by
     * newItem.
     */
    suspend fun updateItemByUser(newItem: Item, oldItem: Item): Boolean {
        val updateItemByUserResult = Ref.BooleanRef()
        updateItemByUserResult.element = false
        val bagItems = _bagItems.value
        val job: Job = viewModelScope.launch {
            updateItemByUserJob(oldItem, newItem, bagItems, updateItemByUserResult)
        }
        job.join()
        return updateItemByUserResult.element
    }

    /**
     * 捡起货币
     * @param count 货币数量
     */
    fun pickMoney(count: Int) {
        viewModelScope.launch {
            pickMoneyRoutine(count)
        }
    }

    /**
     * 花费货币
     * @param count 货币数量
     */
    fun consumeMoney(count: Int) {
        viewModelScope.launch {
            consumeMoneyRoutine(count)
        }
    }

    /**
     * 放置货币
     * @param count 货币数量
     */
    fun placeMoney(count: Int) {
        viewModelScope.launch {
            placeMoneyRoutine(count)
        }
    }

    /**
     * Moves dealCount units from storage to bag; both list instances are captured here and updated
     * in place on success.
     */
    fun moveItemFromStorageToBag(item: Item, dealCount: Int) {
        val bagItems = _bagItems.value
        val storageItems = _storageItems.value
        viewModelScope.launch {
            moveItemFromStorageToBagRoutine(item, dealCount, storageItems, bagItems)
        }
    }

    fun moveItemFromBagToStorage(item: Item, dealCount: Int) {
        val bagItems = _bagItems.value
        val storageItems = _storageItems.value
        viewModelScope.launch {
            moveItemFromBagToStorageRoutine(item, dealCount, bagItems, storageItems)
        }
    }

    fun searchPickItemsByUser() {
        viewModelScope.launch {
            searchPickItemsByUserRoutine()
        }
    }

    fun searchShopItemsByUser(roomViewModel: RoomViewModel) {
        viewModelScope.launch {
            searchShopItemsByUserRoutine(roomViewModel)
        }
    }

    /**
     * Changes the maximum weight locally only; no request is sent.
     */
    fun setBagWeightMax(max: Int) {
        _bagCapacityMax.value = max
    }

    suspend fun fixItem(item: Item): Boolean {
        val fixItemResult = Ref.BooleanRef()
        fixItemResult.element = false
        val job: Job = viewModelScope.launch {
            fixItemJob(item, fixItemResult)

        }
        job.join()
        return fixItemResult.element
    }

    /**
     * 获取我的背包及仓库列表
     */
    private suspend fun searchRoleBagsRoutine(roleInfo: RoleInfo) {
        // Loads bag and storage ids and weights only; item lists are fetched separately by
        // serachRoleBagItems and serachMyStorageItems.
        val response: CommonResponseJson<RoleBagsResp>? = getAsyncResult(true) { repo.serachRoleBag(roleInfo) }
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = response?.body
            _bagList.value = body?.bagList
            // As in initByGM, entry 0 is the bag and entry 1 the storage; a body with fewer than
            // two bags makes get throw.
            _myBagId.value = _bagList.value?.get(0)?.bagId
            _bagCapacity.value = _bagList.value?.get(0)?.bagCapacity
            _bagCapacityMax.value = _bagList.value?.get(0)?.bagCapacityMax
            _myStorageId.value = _bagList.value?.get(1)?.bagId
            _storageCapacity.value = _bagList.value?.get(1)?.bagCapacity
            _storageCapacityMax.value = _bagList.value?.get(1)?.bagCapacityMax
        }
    }

    /**
     * 查询我的背包物品列表
     */
    private suspend fun serachRoleBagItemsRoutine(bagId: String) {
        val json: CommonResponseJson<ItemsResp>? = getAsyncResult(showLoading = true) {
            repo.serachRoleBagItems(bagId)
        }
        if (VerifyResponseUtil.isJsonSuccess(json, "物品查询失败：")) {
            // The bag list is replaced by a fresh list from the server, discarding any local edits
            // to the old instance.
            _bagItems.value = json?.body?.bagInfoList
            // Money comes with every item query, so loading storage refreshes it too.
            _myMoney.value = json?.body?.rolPrice
        }
    }

    /**
     * 查询我的仓库物品列表
     */
    private suspend fun serachMyStorageItemsRoutine(storageId: String) {
        val response: CommonResponseJson<ItemsResp>? = getAsyncResult(true) { repo.serachRoleBagItems(storageId) }
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = response?.body
            // Same request as the bag query but with the storage id; only the storage list is
            // replaced.
            _storageItems.value = body?.bagInfoList
            _myMoney.value = body?.rolPrice
        }
    }

    /**
     * 拾取物品
     */
    private suspend fun pickItemRoutine(
        item: Item,
        count: Int,
        pickItemsTemp: MutableList<Item>?,
        bagItemsTemp: MutableList<Item>?,
        context: Context
    ) {
        // The bag id is forced with !!, so picking before the bags are loaded throws.
        val response = getAsyncResult(true) { repo.pickItem(item, count, _myBagId.value!!) }
        if (VerifyResponseUtil.isJsonSuccess(response, "物品拾取失败：")) {
            // Weight grows by unit weight times count: weight 2 and count 3 add 6. A null current
            // weight stays null.
            val backedCapacity = _bagCapacity.value?.plus(item.itmWeight * count)
            _bagCapacity.value = backedCapacity
            // Picking the whole stack removes the room entry; a partial pick lowers the room
            // stack, e.g. 5 on the ground minus 3 leaves 2.
            if (count == item.itmCount) {
                pickItemsTemp!!.remove(item)
            } else {
                item.itmCount -= count
            }

            // The server answers with the bag entry id; a bag entry with the same id means the
            // item stacked onto an existing one.
            val newRolItmId = response?.body?.rolItmId
            var flag = false
            if (null != bagItemsTemp) {
                for (localItem in bagItemsTemp) {
                    if (localItem.rolItmId == newRolItmId) {
                        localItem.itmCount += count
                        flag = true
                    }
                }
            }
            // No matching entry, so a copy is made with the new id, this bag and the picked count,
            // and put at the head of the bag list. The room item keeps its own count.
            if (!flag) {
                with(item.copy()) {
                    this.rolItmId = newRolItmId!!
                    this.bagId = myBagId.value!!
                    this.itmCount = count
                    bagItemsTemp?.add(0, this)
                }
            }

            // Both lists are posted again even though they are the same instances, so observers
            // see the in-place changes.
            _bagItems.value = bagItemsTemp
            _pickItems.value = pickItemsTemp
        } else if ("JUR99996" == response?.head?.errorCode) {
            // 物品已被拾取或移除
            XPopup.Builder(context)
                .autoDismiss(true)
                .asConfirm("操作确认", "物品已被拾取或移除(下次手快点)", OnConfirmListener { }, null, null)
                .show()
        }
    }

    /**
     * 购买物品
     * @param item 物品
     * @param count 数量
     * @param bagItemsTemp 需更新的背包物品列表
     */
    private suspend fun buyItemRoutine(item: Item, count: Int, bagItemsTemp: MutableList<Item>?) {
        // The purchase goes into the bag whose id is forced here.
        val jsonResponse: CommonResponseJson<Item>? = getAsyncResult(true) { repo.buyItem(item, count, myBagId.value!!) }
        // 购买成功
        if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "购买物品失败："))
        {
            showToast("购买物品成功")
            _bagCapacity.value = _bagCapacity.value?.plus(item.itmWeight * count)
            // Money drops by unit price times count: price 10 and count 2 subtract 20; the weight
            // rises by unit weight times count.
            _myMoney.value = _myMoney.value?.minus(item.itmPrice * count)
            val rolItmId = jsonResponse?.body?.rolItmId
            // 是否已有，有的话增加数量
            var isItemExist = false
            // Every bag entry whose id matches the returned id gets the bought count added.
            bagItemsTemp?.forEach {
                if (it.rolItmId == rolItmId) {
                    it.itmCount += count
                    isItemExist = true
                }
            }
            // 否则加入新的
            if (isItemExist == false)
            {
                // A copy keeps the shop item untouched while the bag gets its own entry with the
                // new id and count.
                val newItem = item.copy()
                newItem.rolItmId = rolItmId!!
                newItem.bagId = myBagId.value!!
                newItem.itmCount = count
                bagItemsTemp?.add(0, newItem)
            }
            _bagItems.value = bagItemsTemp
        }
    }

    private suspend fun useBagItemRoutine(
        item: Item,
        count: Int,
        useType: Int,
        bagInfoItemListTemp: MutableList<Item>?,
        romItmListTemp: MutableList<Item>?,
    ) {
        val json = getAsyncResult(showLoading = true) {
            // The final argument is 0 here and for useItem, but 1 when deleting from storage.
            repo.useBagItem(item, count, useType, 0)
        }
        if (VerifyResponseUtil.isJsonSuccess(json, "失败：")) {
            // Other use types change nothing locally, but both lists are still posted below.
            when (useType) {
                2, 4, 5 -> {
                    // Types 2, 4 and 5 take count units off the stack, removing the entry when the
                    // whole stack is used.
                    if (count == item.itmCount) {
                        bagInfoItemListTemp?.remove(item)
                    } else {
                        item.itmCount -= count
                    }
                    // Weight drops by count times unit weight: 3 units of weight 2 subtract 6. It
                    // is forced with !!, so it must be loaded.
                    _bagCapacity.value = _bagCapacity.value!! - count * item.itmWeight
                    if (useType == 4) {
                        // Type 4 credits half the unit price per unit with integer division: price
                        // 7 and count 3 give 7/2=3, times 3 is 9.
                        _myMoney.value = _myMoney.value!! + item.itmPrice / 2 * count
                    } else if (useType == 5) {
                        // Type 5 adds a copy holding only the used count to the room list; the bag
                        // entry keeps its remaining count.
                        romItmListTemp?.add(item.copy().apply { itmCount = count })
                    }
                }
                // Type 7 ignores count: it drops the whole entry and subtracts the weight of the
                // full stack.
                7 -> {
                    _bagCapacity.value = _bagCapacity.value?.minus(item.itmWeight * item.itmCount)
                    bagInfoItemListTemp?.remove(item)
                }
            }
            // Posting the pickup list here also happens for types that did not touch it.
            _bagItems.value = bagInfoItemListTemp
            _pickItems.value = romItmListTemp
        }
    }

    private suspend fun useItemJob(item: Item, result: Ref.BooleanRef) {
        // Uses one unit as type 1.
        val json = getAsyncResult(true) { repo.useBagItem(item, 1, 1, 0) }
        if (VerifyResponseUtil.isJsonSuccess(json, "使用【${item.itmName}】失败：")) {
            result.element = true
        }
    }

    /**
     * 删除仓库物品
     */
    private suspend fun deleteStorageItemRoutine(item: Item, count: Int) {
        // Uses type 7 with the final argument 1, the path that targets a storage entry.
        val jsonResponse: CommonResponseJson<*>? = getAsyncResult(true) { repo.useBagItem(item, count, 7, 1) }
        // 删除成功
        if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "失败："))
        {
            // The whole entry is removed whatever count was given, and the list instance is posted
            // again.
            _storageItems.value = _storageItems.value?.also { it.remove(item) }
            // Subtracts the full stack weight, matching the removal of the whole entry.
            _storageCapacity.value = _storageCapacity.value?.minus(item.itmWeight * item.itmCount)
        }
    }

    /**
     * 玩家请求创建物品
     */
    private suspend fun createItemByUserJob(newItem: Item, bagItems: MutableList<Item>?, result: Ref.BooleanRef) {
        val jsonResponse: CommonResponseJson<CreateCustomItemResp>? = getAsyncResult(true) {
            // Passes newItem as both old and new item with the flag true, which the update path
            // calls with false.
            repo.createItemByUser(newItem, newItem, true, myBagId.value!!)
        }
        // 成功，加入背包
        if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "创建物品失败："))
        {
            newItem.bagId = myBagId.value!!
            // body is forced with !!, so a successful response without a body throws here.
            newItem.rolItmId = jsonResponse?.body!!.rolItmId
            bagItems?.add(0, newItem)
            _bagItems.value = bagItems
            // Weight grows by the whole new stack: weight 2 times count 4 adds 8.
            _bagCapacity.value = _bagCapacity.value?.plus(newItem.itmWeight * newItem.itmCount)
            showToast("创建【${newItem.itmName}】成功")
            result.element = true
        }
    }

    private suspend fun updateItemByUserJob(
        oldItem: Item,
        newItem: Item,
        bagItems: MutableList<Item>?,
        result: Ref.BooleanRef,
    ) {
        val json = getAsyncResult(showLoading = true) {
            // Same repository call as creating, with the flag false and both the old and new item.
            repo.createItemByUser(oldItem, newItem, false, myBagId.value!!)
        }
        if (VerifyResponseUtil.isJsonSuccess(json, "修改【${newItem.itmName}】失败：")) {
            // replaceItem runs on the captured list, so a null list skips the swap but weight and
            // result still change.
            bagItems?.replaceItem(oldItem, newItem)
            // The old stack's weight is swapped for the new one: old 2×3=6 and new 1×5=5 lower the
            // weight by 1.
            _bagCapacity.value =
                _bagCapacity.value!! - oldItem.itmWeight * oldItem.itmCount + newItem.itmWeight * newItem.itmCount
            _bagItems.value = bagItems
            showToast("修改【${newItem.itmName}】成功")
            result.element = true
        }
    }

    /**
     * 拾取房间中的金钱
     * @param count Int
     */
    private suspend fun pickMoneyRoutine(count: Int) {
        // Pick, consume and place send -1, 0 and 1 with the amount; the room money is then taken
        // from the response.
        val response = getAsyncResult(true) { repo.manageMoney(count, -1) }
        if (VerifyResponseUtil.isJsonSuccess(response, "拾取${GameInfoData.getMoneyUnit()}失败：")) {
            showToast("拾取${GameInfoData.getMoneyUnit()}成功")
            // Only the role's money is adjusted locally; the room total is trusted from the
            // server.
            val backedMoney = _myMoney.value?.plus(count)
            _myMoney.value = backedMoney
            _roomMoney.value = response?.body?.romPrice
        }
    }

    /**
     * 消耗货币
     * @param count 数量
     */
    private suspend fun consumeMoneyRoutine(count: Int) {
        // Consuming lowers only the role's money; the room money is still refreshed from the
        // response.
        val jsonResponse: CommonResponseJson<RoomMoneyResp>? = getAsyncResult(true) { repo.manageMoney(count, 0) }
        // 消耗成功
        if (VerifyResponseUtil.isJsonSuccess(jsonResponse, "消耗${GameInfoData.getMoneyUnit()}失败："))
        {
            showToast("消耗${GameInfoData.getMoneyUnit()}成功")
            _myMoney.value = _myMoney.value?.minus(count)
            val newRomPrice = jsonResponse?.body?.romPrice
            _roomMoney.value = newRomPrice
        }
    }

    /**
     * 在房间中放置金钱
     * @param count Int
     */
    private suspend fun placeMoneyRoutine(count: Int) {
        val response = getAsyncResult(true) { repo.manageMoney(count, 1) }
        if (VerifyResponseUtil.isJsonSuccess(response, "放置${GameInfoData.getMoneyUnit()}失败：")) {
            showToast("放置${GameInfoData.getMoneyUnit()}成功")
            // Placing moves money from the role to the room, so the role's money drops by count.
            val backedMoney = _myMoney.value?.minus(count)
            _myMoney.value = backedMoney
            _roomMoney.value = response?.body?.romPrice
        }
    }

    private suspend fun moveItemFromStorageToBagRoutine(item: Item, dealCount: Int, storageList: MutableList<Item>?, bagList: MutableList<Item>?) {
        val repoResponse =
            getAsyncResult(true) {
                // Both ids are forced with !!, so bag and storage must have been loaded.
                repo.moveItemFromStorageToBag(item, dealCount, myBagId.value!!, myStorageId.value!!)
            }
        if (VerifyResponseUtil.isJsonSuccess(repoResponse, "移动【${item.itmName}】失败：")) {
            // Moving the whole stack removes the storage entry; otherwise the storage stack keeps
            // the remainder.
            if (dealCount == item.itmCount)
                storageList?.remove(item)
            else
                item.itmCount -= dealCount
            // One weight value moves between the two totals: 4 units of weight 3 take 12 from
            // storage and add 12 to the bag.
            val totalWeight = item.itmWeight * dealCount
            _storageCapacity.value = _storageCapacity.value!! - totalWeight
            val newItem = item.copy().apply {
                itmCount = dealCount
            }
            // The moved units are appended as a new entry at the end of the bag list, not merged
            // into an existing one.
            bagList?.add(newItem)
            _bagCapacity.value = _bagCapacity.value!! + totalWeight
            _bagItems.value = bagList
            _storageItems.value = storageList
            showToast("移动【${item.itmName}】成功")
        }
    }

    private suspend fun moveItemFromBagToStorageRoutine(item: Item, dealCount: Int, bagList: MutableList<Item>?, storageList: MutableList<Item>?) {
        val repoResponse =
            getAsyncResult(true) {
                // Mirrors moveItemFromStorageToBagRoutine with source and target swapped,
                // including the forced ids.
                repo.moveItemFromBagToStorage(item, dealCount, myBagId.value!!, myStorageId.value!!)
            }
        if (VerifyResponseUtil.isJsonSuccess(repoResponse, "移动【${item.itmName}】失败：")) {
            // The whole stack leaves the bag list, or a partial move leaves the remainder in the
            // bag entry.
            if (dealCount == item.itmCount)
                bagList?.remove(item)
            else
                item.itmCount -= dealCount
            val totalWeight = item.itmWeight * dealCount
            _bagCapacity.value = _bagCapacity.value!! - totalWeight
            val newItem = item.copy().apply {
                itmCount = dealCount
            }
            // Appended as a separate storage entry with only the moved count; existing storage
            // stacks are not merged.
            storageList?.add(newItem)
            _storageCapacity.value = _storageCapacity.value!! + totalWeight
            _bagItems.value = bagList
            _storageItems.value = storageList
            showToast("移动【${item.itmName}】成功")
        }
    }

    /**
     * 查询房间所有物品
     */
    private suspend fun searchPickItemsByUserRoutine() {
        // Argument 0 asks for the room's pickup items, while 1 asks for the shop items.
        val response = getAsyncResult(true) { roleItemRepo.searchShopItemsByUser(0) }
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            _roomMoney.value = response?.body?.romPrice
            // response and body are forced with !!, which holds since a successful check precedes
            // it.
            _pickItems.value = response!!.body!!.romItmList.apply {
                // Room items get an empty rolItmId. pickItem merges a picked item into the bag
                // entry whose rolItmId matches the id the server returns; otherwise it adds a new
                // entry with that id.
                this.forEach { it.rolItmId = "" }
            }
        }
    }

    /**
     * 查询房间商店物品
     * Items go to this view model, but the open flag goes to the room view model.
     */
    private suspend fun searchShopItemsByUserRoutine(roomViewModel: RoomViewModel) {
        // Shop items go to _shopItems here, and the open state goes to the room view model.
        val response: CommonResponseJson<ItemsResp>? = getAsyncResult(true) { roleItemRepo.searchShopItemsByUser(1) }
        if (VerifyResponseUtil.isJsonSuccess(response, "物品查询失败：")) {
            val body = response?.body
            _shopItems.value = body?.romItmList
            // True only when shopOpen equals "0"; any other value or a missing body gives false.
            roomViewModel.isShopOpen.value = body?.shopOpen == "0"
        }
    }

    private suspend fun fixItemJob(item: Item, result: Ref.BooleanRef) {
        // Only sends the repair request; the response is checked here.
        val repoResponse =
            getAsyncResult(true) {
                // The success flag and local change depend only on whether this request is
                // accepted.
                repo.fixItem(item)
            }
        if (VerifyResponseUtil.isJsonSuccess(repoResponse, "修复【${item.itmName}】失败：")) {
            result.element = true
            showToast("修复【${item.itmName}】成功")
            // Durability rises by one locally, and the bag list is then set to itself so observers
            // redraw the changed item.
            item.itmDurValue++
            _bagItems.value = _bagItems.value
        }
    }
}
