package com.aldetix.jingtu.ui.viewmodel.room

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldetix.jingtu.data.bean.game.BagInfo
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.repo.RoleItemRepo
import com.aldetix.jingtu.net.json.response.RoomRoleInfoResp

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoleItemViewModel(val repo: RoleItemRepo) : BaseItemViewModel(repo) {
    //全部物品背包列表
    private val _bagList: MutableLiveData<MutableList<BagInfo>> =
        MutableLiveData<MutableList<BagInfo>>()

    //我的背包信息
    private val _myBagId: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * buyItemResponse reads this with !!, so buying needs initByGM to have set a bag id first.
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
     * Every line here uses setValue, so this must run on the main thread.
     */
    fun initByGM(gameInfo: RoomRoleInfoResp) {
        _bagList.value = gameInfo.bagInfoList
        // Index 0 is taken as the player's bag and index 1 as the storage. The ?. only guards a
        // null list or a null entry. A list with fewer than two entries throws
        // IndexOutOfBoundsException here or at index 1.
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
        viewModelScope.launch {
            searchRoleBagsRoutine(roleInfo)
        }

    }

    /**
     * 搜索玩家的存储物品列表
     * @param [bagId] 背包或仓库id
     */
    fun serachRoleBagItems(bagId: String) {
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
        // The match uses Item's equals. If no bag list has been loaded, this returns false.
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
        // Both lists are read when the call is made, not when the coroutine runs. The routine gets
        // the values current at this moment, which may be null before initByGM.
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
        // Stays false unless useItemJob sets it, so false covers both a refused use and work that
        // never completed.
        val useItemResult = Ref.BooleanRef()
        useItemResult.element = false
        val job: Job = viewModelScope.launch {
            useItemJob(item, useItemResult)

        }
        // Suspends the caller until the launched work finishes. The work runs in viewModelScope,
        // so clearing the ViewModel cancels it and the caller gets false.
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
     * Works the same way as useItem. bagItems is read before launching, and the result stays false
     * unless createItemByUserJob sets it.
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
     * Uses setValue, so it must be called on the main thread.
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
}
