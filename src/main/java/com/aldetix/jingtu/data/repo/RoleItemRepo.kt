/*
 * Wraps each bag, shop, pick-up, storage and money action of a game room as a suspend function
 * that switches to Dispatchers.IO and passes its arguments to the matching method of the private
 * ApiService object. Each ApiService method builds an insertion-ordered fastjson JSONObject. It
 * fills it from its arguments, the signed-in id from loginManager and, in most cases, the current
 * role and room ids read from GameInfoData at request time. It then wraps the object with
 * NetRequestUtil.getRequestJson under a transaction code, signs it with the login token and runs
 * the trpgApi call on the current thread. Whatever body comes back is returned as is, so callers
 * must handle a null result. GameInfoData's current role and room must be set before these calls.
 */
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
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import com.aldetix.jingtu.data.GameInfoData
import kotlinx.coroutines.CoroutineScope

/**
 * 角色数据管理
 */
object RoleItemRepo : BaseRepo() {

    /**
     * Application context read once when the object is first initialized; every request passes it
     * to NetRequestUtil.getRequestJson.
     */
    private val mContext: Context = App.appContext

    /**
     * 查询角色的背包数据
     */
    suspend fun serachRoleBag(roleInfo: RoleInfo?): CommonResponseJson<RoleBagsResp>? {
        // Holder for the value produced inside withContext; it stays null if the request yields
        // nothing.
        var result: CommonResponseJson<RoleBagsResp>? = null
        // withContext suspends the caller until the block finishes on the IO dispatcher, so the
        // request, which executes its call on the current thread, never runs on the caller's
        // thread; each suspend method below repeats this pattern.
        withContext(Dispatchers.IO) {
            // roleInfo may be null; ApiService then puts null for both usrId and rolId instead of
            // failing.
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
            // Unlike serachRoleBag, the role is not passed in: ApiService takes usrId from
            // loginManager and rolId from GameInfoData's current role.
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
            // queryType is forwarded unchanged and sent under the key quryType.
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
            // Same query as searchShopItemsByUser, but sent with a gmId instead of a usrId and
            // rolId, under a different transaction code.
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
            // Arguments are reordered to ApiService's (bagId, item, count) signature; count, not
            // item.itmCount, is what is sent as the quantity.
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
            // Shares the transaction and trpgApi call with buyItem; the two requests differ only
            // in buyType, 1 here and 0 there.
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
            // bagType moves to the front for ApiService; the bag id sent is the item's own bagId,
            // not a separate argument.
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
            // Goes through the same use-item transaction as useBagItem, with useType fixed at 8
            // and a count of 1.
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
            // The itemBelong argument is sent alongside the item's own itmBelong, under different
            // keys, so the two may differ.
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
            // Pick-list and shop deletions share one request; ApiService marks this one with
            // conType 0.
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
            // conType 1 and the item's shpItmId mark this as a shop deletion in the request shared
            // with deletePickItemByGm.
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
            // conType passes straight through, so the caller's value decides what is cleared;
            // ApiService adds only gmId and the current room id.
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
            // Only gmId and the item's itmId, sent as gmItmId, go out; no room id is attached.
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
            // oldItem is read only when isCreate is false; editing with a null oldItem sends its
            // three old-item fields as null.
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
            // No bag id here; ApiService attaches the current room's styId, rulId and modFlag
            // instead.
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
            // The request takes type first, then count, as manageMoneyByGM does.
            result = executeHttp { apiService?.manageMoney(type, count) }
        }
        return result
    }

    /**
     * GM管理财富属性
     */
    suspend fun manageMoneyByGM(count: Int, type: Int): CommonResponseJson<RoomMoneyResp>? {
        var result: CommonResponseJson<RoomMoneyResp>? = null
        withContext(Dispatchers.IO) {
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
            // ApiService takes the storage first as the source, and bagId becomes the destination
            // toBagId.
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
            // Mirror of moveItemFromStorageToBag: the bag is the source and storageId the
            // destination.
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
            // The id list is handed over as is and put into the request under itmIdList.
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
            // conType reaches the server under the key consumeType, not conType.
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
            // This request does not catch IOException, so a network failure surfaces from
            // openStorage as an exception instead of a null result.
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
            // As with openStorage, an IOException from the request propagates to the caller.
            result = executeHttp { apiService?.openRoomShop(isOpen) }
        }
        return result
    }

    /**
     * Returns the singleton itself; the same object is reachable directly as RoleItemRepo.
     */
    fun getInstance() = this

    /**
     * The requests behind the calls above, one per server transaction.
     */
    private val apiService: ApiService? = ApiService

    /**
     * Runs block on the current thread and returns its value with no error handling of its own;
     * because it is inline, the suspend ApiService calls inside block may run in the caller's
     * coroutine.
     */
    private inline fun <T> executeHttp(block: () -> T): T = block()

    /**
     * Its methods are reached only through apiService from inside withContext(Dispatchers.IO)
     * above, which matters because each one executes its trpgApi call on the current thread.
     */
    private object ApiService {
        suspend fun searchBagList(roleInfo: RoleInfo?): CommonResponseJson<RoleBagsResp>? {
            // Ref.ObjectRef's element starts as null and is set only when execute() returns, so a
            // caught IOException leaves null as the return value.
            val result = Ref.ObjectRef<CommonResponseJson<RoleBagsResp>?>()
            // JSONObject(true) keeps keys in insertion order, so fields appear in the request in
            // the order they are put.
            val jsonObject = JSONObject(true).apply {
                put("usrId", roleInfo?.usrId)
                put("rolId", roleInfo?.rolId)
            }
            // The signature and the request body below are both derived from this same paramJson,
            // built under transaction USR0211.
            val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0211", jsonObject)
            // The token is read once, so the header value and the signature always use the same
            // token for this request.
            val token = loginManager.token
            try {
                result.element = trpgApi.searchRoleBags(
                    token,
                    NetRequestUtil.getRequestSign(paramJson, token),
                    NetRequestUtil.getRequestBody(paramJson)
                ).execute().body()
            } catch (e: IOException) {
                // The failure is only printed; the method still returns normally with a null
                // result.
                e.printStackTrace()
            }
            return result.element
        }

        // The bag comes from the caller, but the role is always GameInfoData's current one.
        suspend fun searchBagItems(bagid: String): CommonResponseJson<ItemsResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<ItemsResp>?>()
            val jsonObject = JSONObject(true).apply {
                put("usrId", loginManager.id)
                put("rolId", GameInfoData.gameInfo.roleInfo.rolId)
                put("bagId", bagid)
                // isEquip is always sent as the literal "*".
                put("isEquip", "*")
            }
            val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0212", jsonObject)
            val token = loginManager.token
            try {
                result.element = trpgApi.searchBagItems(
                    token,
                    NetRequestUtil.getRequestSign(paramJson, token),
                    NetRequestUtil.getRequestBody(paramJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun searchShopItemsByUser(quryType: Int): CommonResponseJson<ItemsResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<ItemsResp>?>()
            val jsonObject = JSONObject(true).apply {
                put("usrId", loginManager.id)
                put("rolId", GameInfoData.gameInfo.roleInfo?.rolId)
                put("romId", GameInfoData.gameInfo.roomInfo.romId)
                put("isEquip", "*")
                put("quryType", quryType)
            }
            // Sent under transaction USR0213 but executed through trpgApi.getSearchPickItem.
            val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0213", jsonObject)
            val token = loginManager.token
            try {
                result.element = trpgApi.getSearchPickItem(
                    token,
                    NetRequestUtil.getRequestSign(paramJson, token),
                    NetRequestUtil.getRequestBody(paramJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun searchShopItemsByGM(quryType: Int): CommonResponseJson<ItemsResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<ItemsResp>?>()
            val jsonObject = JSONObject(true).apply {
                // GM variant: the caller is identified by gmId, and no role id is sent.
                put("gmId", loginManager.id)
                put("romId", GameInfoData.gameInfo.roomInfo.romId)
                put("isEquip", "*")
                put("quryType", quryType)
            }
            val paramJson = NetRequestUtil.getRequestJson(mContext, "GAM0140", jsonObject)
            val token = loginManager.token
            try {
                result.element = trpgApi.searchShopItemsByGM(
                    token,
                    NetRequestUtil.getRequestSign(paramJson, token),
                    NetRequestUtil.getRequestBody(paramJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun buyItem(bagId: String, item: Item, count: Int): CommonResponseJson<Item>? {
            val result = Ref.ObjectRef<CommonResponseJson<Item>?>()
            val requestData = JSONObject(true)
            // Role and room come from the current GameInfoData; only the bag and the quantity come
            // from the caller.
            requestData["usrId"] = RoleItemRepo.loginManager.id
            requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            requestData["bagId"] = bagId
            // modUi is put here from the room but replaced by 0 further down, so the room's value
            // is not what reaches the server.
            requestData["modUi"] = GameInfoData.gameInfo.roomInfo.modUi

            requestData["itmId"] = item.itmId
            requestData["romItmId"] = item.romItmId
            // buyType 0 distinguishes a purchase from a pick-up, which sends 1 through the same
            // transaction.
            requestData["buyType"] = 0
            requestData["itmName"] = item.itmName
            requestData["itmDesc"] = item.itmDesc
            // The caller's count is sent, not item.itmCount; buying 3 from an item listed with 10
            // sends itmCount 3.
            requestData["itmCount"] = count
            requestData["itmWeight"] = item.itmWeight
            requestData["itmPrice"] = item.itmPrice

            requestData["itmBelong"] = item.itmBelong
            requestData["itmType"] = item.itmType
            requestData["itmMethod"] = item.itmMethod
            requestData["itmRarity"] = item.itmRarity
            requestData["shpItmId"] = item.shpItmId
            // A second put on an existing key replaces the value, so 0 is the modUi that is sent.
            requestData["modUi"] = 0

            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.buyRomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        // bagId is nullable here, so a null bag id goes out as a null field.
        suspend fun pickItem(bagId: String?, item: Item, count: Int): CommonResponseJson<Item>? {
            val result = Ref.ObjectRef<CommonResponseJson<Item>?>()

            val p = JSONObject(true)
            p["usrId"] = RoleItemRepo.loginManager.id
            p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            p["bagId"] = bagId
            p["modUi"] = GameInfoData.gameInfo.roomInfo.modUi
            p["itmId"] = item.itmId
            p["romItmId"] = item.romItmId
            // The only field that differs from buyItem's request, which sends 0.
            p["buyType"] = 1
            p["itmName"] = item.itmName
            p["itmDesc"] = item.itmDesc
            p["itmCount"] = count
            p["itmWeight"] = item.itmWeight
            p["itmPrice"] = item.itmPrice
            p["itmBelong"] = item.itmBelong
            p["itmType"] = item.itmType
            p["itmMethod"] = item.itmMethod
            p["itmRarity"] = item.itmRarity
            p["shpItmId"] = item.shpItmId
            // overrides the room's modUi set above
            p["modUi"] = 0
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", p)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element = RoleItemRepo.trpgApi.buyRomItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        // useType is sent as given, so the caller chooses the use action; fixItem sends this same
        // transaction with useType 8.
        suspend fun useBagItem(bagtype: Int,
            item: Item,
            itminfo_count: Int,
            useType: Int): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
            val jsonObject = JSONObject(true).apply {
                put("usrId", loginManager.id)
                put("rolId", GameInfoData.gameInfo.roleInfo.rolId)
                put("romId", GameInfoData.gameInfo.roomInfo.romId)
                put("bagType", bagtype)
                // The bag id is read from the item itself, while bagType comes from the caller.
                put("bagId", item.bagId)
                put("itmId", item.itmId)
                put("rolItmId", item.rolItmId)
                put("buyType", 1)
                put("itmName", item.itmName)
                put("itmDesc", item.itmDesc)
                // itminfo_count is the quantity used by this request, independent of
                // item.itmCount.
                put("itmCount", itminfo_count)
                put("itmWeight", item.itmWeight)
                put("itmPrice", item.itmPrice)
                put("itmBelong", item.itmBelong)
                put("itmType", item.itmType)
                put("itmMethod", item.itmMethod)
                put("itmRarity", item.itmRarity)
                put("useType", useType)
            }
            val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0311", jsonObject)
            val token = loginManager.token
            try {
                result.element = trpgApi.itemUse(
                    token,
                    NetRequestUtil.getRequestSign(paramJson, token),
                    NetRequestUtil.getRequestBody(paramJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun fixItem(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val requestData = JSONObject(true)
            requestData["usrId"] = RoleItemRepo.loginManager.id
            requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // A repair always sends bagType 0 and itmCount 1, whatever stack the item is in.
            requestData["bagType"] = 0
            requestData["bagId"] = item.bagId
            requestData["itmId"] = item.itmId
            requestData["rolItmId"] = item.rolItmId
            requestData["buyType"] = 1
            requestData["itmName"] = item.itmName
            requestData["itmDesc"] = item.itmDesc
            requestData["itmCount"] = 1
            requestData["itmWeight"] =item.itmWeight
            requestData["itmPrice"] = item.itmPrice
            requestData["itmBelong"] = item.itmBelong
            requestData["itmType"] = item.itmType
            requestData["itmMethod"] = item.itmMethod
            requestData["itmRarity"] = item.itmRarity
            // useType 8 is what separates this request from an ordinary useBagItem call on the
            // same transaction.
            requestData["useType"] = 8
            // Sends a durability one higher than the item's current value; an itmDurValue of 7
            // goes out as 8.
            requestData["itmDurValue"] = item.itmDurValue +1

            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0311", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.itemUse(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun pushToPickItem(itemBelong: Int, useCount: Int, item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val p = JSONObject(true)
            // GM request: gmId instead of usrId, and no role id.
            p["gmId"] = RoleItemRepo.loginManager.id
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            p["itmId"] = item.itmId
            // pushType is always 0 here.
            p["pushType"] = 0
            // itemBelong carries the caller's argument, while itmBelong below carries the item's
            // own value; both keys are sent.
            p["itemBelong"] = itemBelong
            p["itmCount"] = useCount
            p["itmName"] = item.itmName
            p["itmDesc"] = item.itmDesc
            p["itmWeight"] = item.itmWeight
            p["itmPrice"] = item.itmPrice
            p["itmBelong"] = item.itmBelong
            p["itmType"] = item.itmType
            p["itmMethod"] = item.itmMethod
            p["itmRarity"] = item.itmRarity
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0132", p)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element = RoleItemRepo.trpgApi.pushRoomItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun deletePickItemByGm(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            // conType 0 with the room item id marks a pick-list entry for deletion.
            requestData["romItmId"] = item.romItmId
            requestData["conType"] = 0

            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0144", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.gmDeletePickItem(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun deleteShopItemByGm(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            // The shop entry id travels under the key romItmId, and conType 1 marks it as a shop
            // id; the transaction and trpgApi call are the same as in deletePickItemByGm.
            requestData["romItmId"] = item.shpItmId
            requestData["conType"] = 1

            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0144", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.gmDeletePickItem(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun deleteAllPickItem(conType: Int): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // conType is the caller's, so this one method clears whichever list that value selects
            // for the current room.
            requestData["conType"] = conType
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0145", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.gmClearPickItems(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun gmDeleteItem(item: Item): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            // The item's itmId is sent under the key gmItmId.
            requestData["gmItmId"] = item.itmId
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0143", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.gmDeleteItem(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun createItemByUser(bagId: String, newItem: Item, isCreate: Boolean, oldItem: Item?): CommonResponseJson<CreateCustomItemResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<CreateCustomItemResp>?>()
            val requestData = JSONObject(true)
            requestData["usrId"] = RoleItemRepo.loginManager.id
            requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            requestData["bagId"] = bagId

            requestData["itmName"] = newItem.itmName
            requestData["itmDesc"] = newItem.itmDesc
            // A user-made item always goes out with price 0, whatever newItem.itmPrice holds.
            requestData["itmPrice"] = 0
            requestData["itmType"] = newItem.itmType
            // itmTypeName is sent under the key itmName1st.
            requestData["itmName1st"] = newItem.itmTypeName
            requestData["itmWeight"] = newItem.itmWeight
            requestData["itmCount"] = newItem.itmCount
            requestData["itmRarity"] = newItem.itmRarity
            requestData["itmMethod"] = newItem.itmMethod
            requestData["itmDurValue"] = newItem.itmDurValue
            requestData["itmDurMax"] = newItem.itmDurMax

            // useType 0 creates. useType 1 edits the role item named by rolItmId and also sends
            // its old count and weight; editing a stack from 4 to 6 sends itmCount 6 and
            // oldItmCount 4.
            if (isCreate) {
                requestData["useType"] = 0
            } else {
                requestData["useType"] = 1
                requestData["rolItmId"] = oldItem?.rolItmId
                requestData["oldItmCount"] = oldItem?.itmCount
                requestData["oldItmWeight"] = oldItem?.itmWeight
            }

            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0318", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.createCustomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun createItemByGM(newItem: Item, isCreate: Boolean, oldItem: Item?): CommonResponseJson<CreateCustomItemResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<CreateCustomItemResp>?>()
            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // Style, rule and mod flag come from the current room; createItemByUser sends none of
            // these.
            requestData["styId"] = GameInfoData.gameInfo.roomInfo.styId
            requestData["rulId"] = GameInfoData.gameInfo.roomInfo.rulId
            requestData["modFlag"] = GameInfoData.gameInfo.roomInfo.modFlag

            requestData["itmName"] = newItem.itmName
            requestData["itmDesc"] = newItem.itmDesc
            // Unlike createItemByUser, the price from newItem is kept.
            requestData["itmPrice"] = newItem.itmPrice
            requestData["itmType"] = newItem.itmType
            requestData["itmName1st"] = newItem.itmTypeName
            requestData["itmWeight"] = newItem.itmWeight
            // The count is fixed at 999 regardless of newItem.itmCount.
            requestData["itmCount"] = 999
            requestData["itmRarity"] = newItem.itmRarity
            requestData["itmMethod"] = newItem.itmMethod
            requestData["itmDurValue"] = newItem.itmDurValue
            requestData["itmDurMax"] = newItem.itmDurMax

            if (isCreate) {
                // 0 创建 1 修改
                requestData["useType"] = 0
            } else {
                requestData["useType"] = 1
                // Editing is keyed by itmId here, rather than the rolItmId used in
                // createItemByUser; a null oldItem sends a null itmId.
                requestData["itmId"] = oldItem?.itmId
            }


            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0142", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.gmCreateCustomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute()
                        .body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun manageMoney(type:Int ,count:Int): CommonResponseJson<RoomMoneyResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<RoomMoneyResp>?>()

            val requestData = JSONObject(true)
            requestData["usrId"] = RoleItemRepo.loginManager.id
            requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // type travels as conType and count as price.
            requestData["conType"] = type
            requestData["price"] = count
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.manageMoney(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun manageMoneyByGM(type:Int ,count:Int): CommonResponseJson<RoomMoneyResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<RoomMoneyResp>?>()

            val requestData = JSONObject(true)
            // Same fields as manageMoney, but with gmId and no role id.
            requestData["gmId"] = RoleItemRepo.loginManager.id
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            requestData["conType"] = type
            requestData["price"] = count
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.manageMoneyByGM(
                    token, NetRequestUtil.getRequestSign(requestJson, token),
                    NetRequestUtil.getRequestBody(requestJson)
                ).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun moveItemFromStorageToBag(storageId: String?, item: Item?, bagId: String?, dealCount: Int): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val p = JSONObject(true)
            p["usrId"] = RoleItemRepo.loginManager.id
            p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // The storage is the source: bagId holds storageId with bagType 1, and the destination
            // toBagId holds the role bag with toBagType 0.
            p["bagId"] = storageId
            p["bagType"] = 1
            // item!! throws NullPointerException before any request is sent if item is null; the
            // outer method only passes a non-null Item.
            p["rolItmId"] = item!!.rolItmId
            p["itmId"] = item.itmId
            p["conType"] = 0
            p["toBagId"] = bagId
            p["toBagType"] = 0
            // dealCount is the amount moved; with a stack of 5, moving 5 sends isPart 1 and moving
            // 2 sends isPart 0.
            p["itmCount"] = dealCount
            p["itmWeight"] = item.itmWeight
            p["itmName"] = item.itmName
            // 1 when the whole stack is moved, 0 otherwise
            p["isPart"] = if (dealCount != item.itmCount) 0 else 1
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0331", p)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element = RoleItemRepo.trpgApi.roleMoveItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun moveItemFromBagToStorage(bagId: String?, item: Item?, storageId: String?, dealCount: Int): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()

            val p = JSONObject(true)
            p["usrId"] = RoleItemRepo.loginManager.id
            p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // The role bag is the source (bagType 0) and the storage the destination (toBagType
            // 1), the reverse of moveItemFromStorageToBag on the same transaction.
            p["bagId"] = bagId
            p["bagType"] = 0
            p["rolItmId"] = item!!.rolItmId
            p["itmId"] = item.itmId
            // conType is 0 in both move directions; the bag and toBag types carry the direction.
            p["conType"] = 0
            p["toBagId"] = storageId
            p["toBagType"] = 1
            p["itmCount"] = dealCount
            p["itmWeight"] = item.itmWeight
            p["itmName"] = item.itmName
            // 1 when the whole stack is moved, 0 otherwise
            p["isPart"] = if (dealCount != item.itmCount) 0 else 1
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0331", p)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element = RoleItemRepo.trpgApi.roleMoveItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun addShopGoods(itemBelong: Int, itemIdList: MutableList<String>): CommonResponseJson<CommonEmptyResponseBody>? {
            val result = Ref.ObjectRef<CommonResponseJson<CommonEmptyResponseBody>?>()
            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            requestData["itemBelong"] = itemBelong
            // The list object itself is put under itmIdList; an empty list is sent as it is.
            requestData["itmIdList"] = itemIdList
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.addShopGoods(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun copyItem(conType: Int, itmId: String): CommonResponseJson<CopyItemResp>? {
            val result = Ref.ObjectRef<CommonResponseJson<CopyItemResp>?>()
            val requestData = JSONObject(true)
            requestData["gmId"] = RoleItemRepo.loginManager.id
            requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // The caller's conType is sent under the key consumeType.
            requestData["consumeType"] = conType
            requestData["itmId"] = itmId
            val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
            val token = RoleItemRepo.loginManager.token
            try {
                result.element =
                    RoleItemRepo.trpgApi.copyItemByGM(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.element
        }

        suspend fun openRoomStorage(openStorage: Boolean): CommonResponseJson<RoomInfo>? {
            val result = Ref.ObjectRef<CommonResponseJson<RoomInfo>?>()

            val p = JSONObject(true)
            // Only the room id and the storage flag are sent; no user or GM id is attached.
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // sent as 0 when opening, 1 when closing
            p["houseOpen"] = if (openStorage) 0 else 1
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0112", p)
            val token = RoleItemRepo.loginManager.token
            // With no try/catch, an IOException from execute() leaves this method and
            // RoleItemRepo.openStorage as an exception.
            result.element = RoleItemRepo.trpgApi.modifyRoom(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            return result.element
        }

        suspend fun openRoomShop(openShop: Boolean): CommonResponseJson<RoomInfo>? {
            val result = Ref.ObjectRef<CommonResponseJson<RoomInfo>?>()

            val p = JSONObject(true)
            // Same transaction and trpgApi.modifyRoom call as openRoomStorage; only the flag key
            // differs.
            p["romId"] = GameInfoData.gameInfo.roomInfo.romId
            // sent as 0 when opening, 1 when closing
            p["shopOpen"] = if (openShop) 0 else 1
            val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0112", p)
            val token = RoleItemRepo.loginManager.token
            // An IOException here also propagates to the caller of openShop.
            result.element = RoleItemRepo.trpgApi.modifyRoom(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
            return result.element
        }
    }
}
