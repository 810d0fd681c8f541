package com.aldetix.jingtu.data.repo

import android.content.Context
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.CopyItemResp
import com.aldetix.jingtu.net.json.response.CreateCustomItemResp
import com.aldetix.jingtu.net.json.response.ItemsResp
import com.aldetix.jingtu.net.json.response.RoleBagsResp
import com.aldetix.jingtu.net.json.response.RoomMoneyResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 角色数据管理
 */
object RoleItemRepo : BaseRepo() {

    /**
     * Read once, when the object is first accessed, so App must provide its context before any
     * repo method is called.
     */
    private val mContext: Context = App.appContext

    /**
     * 查询角色的背包数据
     */
    suspend fun serachRoleBag(roleInfo: RoleInfo?): CommonResponseJson<RoleBagsResp>? {
        // Starts as null, so the result can only come from executeHttp. Every method below follows
        // this pattern.
        var result: CommonResponseJson<RoleBagsResp>? = null
        // withContext suspends until the block finishes, so result is always assigned before the
        // return below. If the block throws, the exception propagates to the caller and nothing is
        // returned.
        withContext(Dispatchers.IO) {
            // When apiService is null, the lambda yields null instead of making a request. The
            // return type is nullable, so callers must handle a null response.
            result = executeHttp { apiService?.searchBagList(roleInfo) }
        }
        return result
    }

    /**
     * 查询背包物品列表
     */
    suspend fun serachRoleBagItems(bagId: String): CommonResponseJson<ItemsResp>? {
        var result: CommonResponseJson<ItemsResp>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.searchBagItems(bagId) }
        }
        return result
    }

    /**
     * 查询商店货架货物接口
     */
    suspend fun searchShopItemsByUser(queryType: Int): CommonResponseJson<ItemsResp>? {
        var result: CommonResponseJson<ItemsResp>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.searchShopItemsByUser(queryType) }
        }
        return result
    }

    /**
     * GM查询商店货架货物接口
     */
    suspend fun searchShopItemsByGM(queryType: Int): CommonResponseJson<ItemsResp>? {
        var result: CommonResponseJson<ItemsResp>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.searchShopItemsByGM(queryType) }
        }
        return result
    }

    /**
     * 购买物品
     */
    suspend fun buyItem(item: Item, count: Int, bagId: String): CommonResponseJson<Item>? {
        var result: CommonResponseJson<Item>? = null
        withContext(Dispatchers.IO) {
            // The bag id is passed before the item and the count, the reverse of the parameter
            // order.
            result = executeHttp { apiService?.buyItem(bagId, item, count) }
        }
        return result
    }

    /**
     * 拾取物品
     */
    suspend fun pickItem(item: Item, count: Int, bagId: String): CommonResponseJson<Item>? {
        var result: CommonResponseJson<Item>? = null
        withContext(Dispatchers.IO) {
            // Same argument order as buyItem: bag id, item, count.
            result = executeHttp { apiService?.pickItem(bagId, item, count) }
        }
        return result
    }

    /**
     * 使用背包物品
     */
    suspend fun useBagItem(
        item: Item,
        count: Int,
        useType: Int,
        bagType: Int
    ): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            // bagType is passed first and useType last, which differs from the parameter order of
            // this method.
            result = executeHttp { apiService?.useBagItem(bagType, item, count, useType) }
        }
        return result
    }

    /**
     * 修复物品
     */
    suspend fun fixItem(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.fixItem(item) }
        }
        return result
    }

    /**
     * 推动物品到拾取物品页面
     */
    suspend fun pushToPick(item: Item, useCount: Int, itemBelong: Int): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            // itemBelong goes first and the item last, unlike the parameter order.
            result = executeHttp { apiService?.pushToPickItem(itemBelong, useCount, item) }
        }
        return result
    }

    /**
     * GM删除拾获物品
     */
    suspend fun deletePickItemByGm(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.deletePickItemByGm(item) }
        }
        return result
    }

    /**
     * GM删除商店物品
     */
    suspend fun deleteShopItemByGm(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.deleteShopItemByGm(item) }
        }
        return result
    }

    /**
     * 删除整个拾获列表
     */
    suspend fun clearPick(conType: Int): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.deleteAllPickItem(conType) }
        }
        return result
    }

    /**
     * GM删除物品项接口
     */
    suspend fun gmDeleteItem(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.gmDeleteItem(item) }
        }
        return result
    }

    /**
     * 用户创建物品接口
     */
    suspend fun createItemByUser(
        oldItem: Item?,
        newItem: Item,
        isCreate: Boolean,
        bagId: String
    ): CommonResponseJson<CreateCustomItemResp>? {
        var result: CommonResponseJson<CreateCustomItemResp>? = null
        withContext(Dispatchers.IO) {
            // bagId leads and oldItem, which may be null, is passed last.
            result = executeHttp { apiService?.createItemByUser(bagId, newItem, isCreate, oldItem) }
        }
        return result
    }

    /**
     * GM创建物品接口
     */
    suspend fun createItemByGM(
        oldItem: Item?,
        newItem: Item,
        isCreate: Boolean
    ): CommonResponseJson<CreateCustomItemResp>? {
        var result: CommonResponseJson<CreateCustomItemResp>? = null
        withContext(Dispatchers.IO) {
            // Same as createItemByUser without a bag id; oldItem may be null and is passed last.
            result = executeHttp { apiService?.createItemByGM(newItem, isCreate, oldItem) }
        }
        return result
    }

    /**
     * 管理财富属性
     */
    suspend fun manageMoney(count: Int, type: Int): CommonResponseJson<RoomMoneyResp>? {
        var result: CommonResponseJson<RoomMoneyResp>? = null
        withContext(Dispatchers.IO) {
            // Passes count first, then type, in the same order as the parameters.
            result = executeHttp { apiService?.manageMoney(count, type) }
        }
        return result
    }

    /**
     * GM管理财富属性
     */
    suspend fun manageMoneyByGM(count: Int, type: Int): CommonResponseJson<RoomMoneyResp>? {
        var result: CommonResponseJson<RoomMoneyResp>? = null
        withContext(Dispatchers.IO) {
            // The service call receives type before count, the reverse of the order manageMoney
            // uses. The public signature keeps count first in both methods, so only this call
            // differs.
            result = executeHttp { apiService?.manageMoneyByGM(type, count) }
        }
        return result
    }

    /**
     * 从仓库拿取物品到角色背包
     */
    suspend fun moveItemFromStorageToBag(
        item: Item,
        dealCount: Int,
        bagId: String,
        storageId: String
    ): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            // The service call takes the source container first (storageId), then the item, the
            // destination (bagId) and the count. Keep this order in step with
            // moveItemFromBagToStorage.
            result = executeHttp { apiService?.moveItemFromStorageToBag(storageId, item, bagId, dealCount) }
        }
        return result
    }

    /**
     * 从角色背包拿取物品到仓库
     */
    suspend fun moveItemFromBagToStorage(
        item: Item,
        dealCount: Int,
        bagId: String,
        storageId: String
    ): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            // Mirrors the call above with the roles swapped: bagId is now the source and storageId
            // the destination, with the count last.
            result = executeHttp { apiService?.moveItemFromBagToStorage(bagId, item, storageId, dealCount) }
        }
        return result
    }

    /**
     * 添加商品到货架上
     */
    suspend fun addShopGoods(
        itemIdList: MutableList<String>,
        itemBelong: Int
    ): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            // The item ids go to the server as one batch, after itemBelong.
            result = executeHttp { apiService?.addShopGoods(itemBelong, itemIdList) }
        }
        return result
    }

    /**
     * 复制物品
     */
    suspend fun copyItems(conType: Int, itmId: String): CommonResponseJson<CopyItemResp>? {
        var result: CommonResponseJson<CopyItemResp>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.copyItem(conType, itmId) }
        }
        return result
    }

    /**
     * 开关仓库
     */
    suspend fun openStorage(isOpen: Boolean): CommonResponseJson<RoomInfo>? {
        var result: CommonResponseJson<RoomInfo>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.openRoomStorage(isOpen) }
        }
        return result
    }

    /**
     * 开关商店
     */
    suspend fun openShop(isOpen: Boolean): CommonResponseJson<RoomInfo>? {
        var result: CommonResponseJson<RoomInfo>? = null
        withContext(Dispatchers.IO) {
            result = executeHttp { apiService?.openRoomShop(isOpen) }
        }
        return result
    }

    /**
     * Returns the singleton itself, so every call yields the same instance.
     */
    fun getInstance() = this
}
