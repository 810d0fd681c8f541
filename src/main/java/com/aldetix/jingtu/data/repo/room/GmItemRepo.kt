/*
 * Backs the game-master item screens by turning each action into a cold Flow that runs on
 * Dispatchers.IO, sends one JSON request through TrpgApi inside getNetworkResult, and emits at
 * most one DataResult. On success, many methods also patch the shared in-memory models in
 * GameInfoLocalStorage: the room's pick and shop lists, money and open flags, and the GM's custom
 * item list. Callers holding those models therefore see the change without refetching. Room-scoped
 * requests take the room id from the cached room info, so that info must be loaded before they are
 * sent. Server item records become ItemModel through ItemInfo2ModelMapper.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult.Failure
import com.aldetix.jingtu.network.data.NetworkResult.Success
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The repo holds no state of its own; everything it reads or changes lives in the injected local
 * storage, so every user of this singleton shares the same models.
 */
@Singleton
class GmItemRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) : BaseRepo() {

    /**
     * Read through on every access, so it returns whatever room info object local storage holds at
     * that moment rather than a copy taken at construction.
     */
    val roomInfo: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    val gmItemModel: GmItemsModel
        get() = local.gmGameInfoModel.gmItemsModel



    /**
     * This is the same object that the pick and shop methods mutate and emit, so changing it here
     * changes local storage directly.
     */
    val roomItemModel: RoomItemsModel
        get() = local.roomItemsModel

    /**
     * Fetches the price limit for the cached romId. On success it writes romPriceLimit back into
     * the cached room info before emitting the whole response, so readers of roomInfo see the new
     * limit even if they ignore the emission. A failure emits only the error message text and
     * leaves the cache as it was.
     */
    suspend fun queryRomPriceLimit() = flow<DataResult<RoomInfoResp>> {
        val result = searchRomPriceLimitRemote(local.gameInfoModel.roomInfoModel.romId)
        if (result is Success) {
            val value = result.value
            local.gameInfoModel.roomInfoModel.romPriceLimit = value.romPriceLimit
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchRomPriceLimitRemote(romId: String) =
        getNetworkResult {
            // JSONObject(true) uses an insertion-ordered map in fastjson, so the keys are
            // serialized in the order they are set here.
            val json = JSONObject(true).apply {
                this["usrId"] = spUtil.id
                this["romId"] = romId
            }
            val body = TrpgRequestBody.create(json)
            api.queryRomPriceLimit(body)
        }

    /**
     * Looks up the latest state of one role item by rolItmId. It emits only lastItemInfo mapped to
     * an ItemModel and drops the rest of the reply. No local model changes.
     */
    suspend fun searchItemHistoryByGM(rolItmId: String) = flow<DataResult<ItemModel>> {
        val result = searchItemHistoryByGMRemote(rolItmId)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(itemInfo2ModelMapper.map(value.lastItemInfo)))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchItemHistoryByGMRemote(rolItmId: String) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["rolItmId"] = rolItmId
            }
            val body = TrpgRequestBody.create(json)
            api.searchItemHistoryByGM(body)
        }

    /**
     * Query type 0 reads the pick area. pickItems is replaced wholesale, not merged, and the shop
     * flag and money amount are refreshed from the same reply. A shopOpen of "0" counts as open,
     * which matches openShopRemote sending 0 for open. The emitted value is the cached
     * RoomItemsModel instance itself.
     */
    suspend fun searchPickItemsByGM() = flow<DataResult<RoomItemsModel>> {
        val result = searchShopItemsByGMRemote(0)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.isShopOpen = value.shopOpen == "0"
            local.roomItemsModel.pickMoneyAmount = value.romPrice
            local.roomItemsModel.pickItems = value.romItmList.map {
                itemInfo2ModelMapper.map(it)
            }.toMutableList()
            emit(DataResult.Success(local.roomItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same request with query type 1 and fills shopItems. pickItems is left as it was,
     * while isShopOpen and pickMoneyAmount are overwritten just as in searchPickItemsByGM.
     */
    suspend fun searchShopItemsByGM() = flow<DataResult<RoomItemsModel>> {
        val result = searchShopItemsByGMRemote(1)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.shopItems = value.romItmList.map {
                itemInfo2ModelMapper.map(it)
            }.toMutableList()
            local.roomItemsModel.isShopOpen = value.shopOpen == "0"
            local.roomItemsModel.pickMoneyAmount = value.romPrice
            emit(DataResult.Success(local.roomItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Shared by the pick and shop queries, which differ only in quryType; isEquip is always sent
     * as "*".
     */
    private suspend fun searchShopItemsByGMRemote(queryType: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["isEquip"] = "*"
                this["quryType"] = queryType
            }
            val body = TrpgRequestBody.create(json)
            api.searchShopItemsByGM(body)
        }

    /**
     *
     * @param useCount Int 操作的数量
     * @param itemBelong Int 物品归属
     * @param toUserId String 谁的id
     * @param toRolId String 角色uuid，接收物品
     * @return Flow<DataResult<RoomMoneyResp>>
     */
    suspend fun pushToPick(
        itemModel: ItemModel,
        useCount: Int,
        itemBelong: Int,
        pushType: Int,
        toUserId: String = "",
        toRolId: String = "",
        isCheck: Int,
    ) = flow {
        // Emits the raw response unchanged and does not touch the local pick or shop lists, so
        // callers refetch or patch them. Unlike pushToPickRemote, isCheck has no default here, so
        // every caller supplies it.
        val result = pushToPickRemote(itemModel, useCount, itemBelong, pushType, toUserId, toRolId,isCheck)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the item's descriptive fields as held locally, next to both itmId and gmItmId, rather
     * than an id alone. When toUserId and toRolId are left at their defaults, they go out as empty
     * strings.
     */
    private suspend fun pushToPickRemote(
        itemModel: ItemModel,
        useCount: Int,
        itemBelong: Int,
        pushType: Int,
        toUserId: String = "",
        toRolId: String = "",
        isCheck:Int=1
    ) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["itmId"] = itemModel.itmId
                this["gmItmId"] = itemModel.gmItmId
                this["pushType"] = pushType
                this["itmCount"] = useCount
                this["itmName"] = itemModel.name
                this["itmDesc"] = itemModel.desc
                this["itmWeight"] = itemModel.weight
                this["itmPrice"] = itemModel.price
                this["itemBelong"] = itemBelong
                this["itmType"] = itemModel.typeId
                this["itmMethod"] = itemModel.methodId
                this["itmRarity"] = itemModel.rarityId
                this["itmExplain"] = itemModel.explain
                this["isMagic"] = itemModel.isMagic
                this["toUsrId"] = toUserId
                this["toRolId"] = toRolId
                // The isCheck argument travels under the key isCheckCount.
                this["isCheckCount"] = isCheck
            }
            val body = TrpgRequestBody.create(json)
            api.pushRoomItem(body)
        }

    /**
     * Deletes one pick entry by romItmId with conType 0. It emits the response without removing
     * the entry from local pickItems, unlike deletePickItems.
     */
    suspend fun deletePickItemByGm(itemModel: ItemModel) = flow {
        val result = deletePickItemByGmRemote(itemModel)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun deletePickItemByGmRemote(itemModel: ItemModel) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["romItmId"] = itemModel.romItmId
                this["conType"] = 0
            }
            val body = TrpgRequestBody.create(json)
            api.gmDeletePickItem(body)
        }

    /**
     * Batch pick delete: it collects each romItmId and calls the list overload with conType 0. On
     * success, removeAll drops the same models from pickItems by equals, and the trimmed list is
     * emitted. An empty items list still sends a request, with an empty itmIdList.
     */
    suspend fun deletePickItems(items: List<ItemModel>) = flow {
        val itemIds = items.map {
            it.romItmId
        }
        val result = deleteShopItemByGmRemote(itemIds, 0)
        if (result is Success) {
            val value = result.value
            roomItemModel.pickItems.removeAll(items)
            emit(DataResult.Success(roomItemModel.pickItems))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Single shop delete. It sends shpItmId under the romItmId key with conType 1, and local
     * shopItems is not changed.
     */
    suspend fun deleteShopItemByGm(itemModel: ItemModel) = flow {
        val result = deleteShopItemByGmRemote(itemModel)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun deleteShopItemByGmRemote(itemModel: ItemModel) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["romItmId"] = itemModel.shpItmId
                this["conType"] = 1
            }
            val body = TrpgRequestBody.create(json)
            api.gmDeletePickItem(body)
        }

    /**
     * Shop counterpart of deletePickItems: it uses shpItmId and conType 1, then removes the models
     * from shopItems by equals and emits that list.
     */
    suspend fun deleteShopItemsByGm(items: List<ItemModel>) = flow {
        val itemIds = items.map {
            it.shpItmId
        }
        val result = deleteShopItemByGmRemote(itemIds, 1)
        if (result is Success) {
            val value = result.value
            roomItemModel.shopItems.removeAll(items)
            emit(DataResult.Success(roomItemModel.shopItems))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * List overload behind both batch deletes: conType 0 targets the pick area and 1 the shop. The
     * single and batch delete paths all call the same gmDeletePickItem endpoint.
     */
    private suspend fun deleteShopItemByGmRemote(itemIds: List<String>, conType: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["itmIdList"] = itemIds
                this["conType"] = conType
            }
            val body = TrpgRequestBody.create(json)
            api.gmDeletePickItem(body)
        }

    /**
     * Deletes custom items by gmItmId in one request. On success it removes the same models from
     * customItems by equals, but it emits the server response rather than the list.
     */
    suspend fun deleteCustomItems(items: List<ItemModel>) = flow {
        val itemIds = items.map {
            it.gmItmId
        }
        val result = deleteCustomItemsRemote(itemIds)
        if (result is Success) {
            val value = result.value
            gmItemModel.customItems.removeAll(items)
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun deleteCustomItemsRemote(itemIds: List<String>) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["gmItmIdList"] = itemIds
            }
            val body = TrpgRequestBody.create(json)
            api.gmDeleteCustomItem(body)
        }


    /**
     * 清除拾取区的物品
     * @return Flow<DataResult<RoomItemsModel>>
     */
    suspend fun clearPickItems() = flow {
        // conType 0 selects the pick area. clearPick runs only after the server succeeds, so a
        // failure leaves local pick data intact.
        val result = clearPickRemote(0)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.clearPick()
            emit(DataResult.Success(local.roomItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same endpoint with conType 1; the local side is cleared through clearShop instead.
     */
    suspend fun clearShopItems() = flow {
        val result = clearPickRemote(1)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.clearShop()
            emit(DataResult.Success(local.roomItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun clearPickRemote(conType: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["conType"] = conType
            }
            val body = TrpgRequestBody.create(json)
            api.gmClearPickItems(body)
        }

    /**
     * Deletes one custom item by gmItmId. Local removal matches on gmItmId rather than equals, so
     * even an edited copy of the model removes the cached entry.
     */
    suspend fun gmDeleteItem(itemModel: ItemModel) = flow {
        val result = gmDeleteItemRemote(itemModel)
        if (result is Success) {
            val value = result.value
            local.gmGameInfoModel.gmItemsModel.customItems.removeWhen { it.gmItmId == itemModel.gmItmId }
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun gmDeleteItemRemote(itemModel: ItemModel) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["gmItmId"] = itemModel.gmItmId
            }
            val body = TrpgRequestBody.create(json)
            api.gmDeleteCustomItem(body)
        }


    /**
     * The code treats conType 1 as an edit of oldItemModel, and conTypes 0 and 1 as the cases
     * where explain is cleared off free or custom servers. newItemModel is mutated in place and
     * then stored, so the caller's reference is the cached object.
     */
    suspend fun createItemByGM(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        conType: Int,
        isToPickArea: Boolean = false,
    ) = flow<DataResult<GmItemsModel>> {
        val result = createItemByGMRemote(oldItemModel, newItemModel, conType, isToPickArea)
        if (result is Success) {
            val value = result.value
            // A success with an empty gmItmId ends the flow with no emission, so collectors
            // complete without receiving either Success or Failure.
            if (value.gmItmId.isEmpty()) return@flow
            //本地数据同步
            newItemModel.itmId = if (value.itmId.isEmpty()) newItemModel.itmId else value.itmId
            newItemModel.gmItmId = value.gmItmId
            if (conType == 1 || conType == 0) {
                if (!SpUtil.isFreeServerOrCustomServer(local.gameInfoModel.roomInfoModel.csiId)) {
                    //非免费服不能自定义说明
                    newItemModel.explain = ""
                }
            }

            // Only edits are forced to itmBelong 2; other conTypes keep whatever itmBelong the
            // model already carried.
            if (conType == 1)
                newItemModel.itmBelong = 2
            // With isToPickArea the item goes only into the pick area's list and not into
            // customItems. The emitted value is still the GM items model, not the room items
            // model.
            if (isToPickArea) {
                //进入公共区，不进入背包
                local.roomItemsModel.pickItems.add(0, newItemModel)
                emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
                return@flow
            }
            // An edit (conType 1) takes the place of its old entry.
            if (conType == 1) local.gmGameInfoModel.gmItemsModel.customItems.removeWhen { it.gmItmId == oldItemModel.gmItmId }
            // Index 0 puts the newest or edited item at the head of customItems.
            local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)

            emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Room context (romId, styId, rulId, modFlag) comes from the cached room info. itmId and
     * gmItmId come from oldItemModel, which names the item being changed, while every descriptive
     * field comes from newItemModel.
     */
    private suspend fun createItemByGMRemote(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        conType: Int,
        isToPickArea: Boolean = false
    ) = getNetworkResult {
        val json = JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["romId"] = local.gameInfoModel.roomInfoModel.romId
            this["styId"] = local.gameInfoModel.roomInfoModel.styId
            this["rulId"] = local.gameInfoModel.roomInfoModel.rulId
            this["modFlag"] = local.gameInfoModel.roomInfoModel.modFlag
            this["itmName"] = newItemModel.name
            this["itmDesc"] = newItemModel.desc
            this["itmPrice"] = newItemModel.price
            this["itmType"] = newItemModel.typeId
            this["itmName1st"] = newItemModel.type
            this["itmWeight"] = newItemModel.weight
            this["itmNameMagic"] = newItemModel.nameMagic
            this["itmDescMagic"] = newItemModel.descMagic
            this["itmNameOfficial"] = newItemModel.nameOfficial
            // On rooms whose csiId is not a free or custom server, itmExplain is left out of the
            // body entirely rather than sent empty.
            if (SpUtil.isFreeServerOrCustomServer(local.gameInfoModel.roomInfoModel.csiId))
                this["itmExplain"] = newItemModel.explain
            // Pick-area items carry their own count; all other requests send a fixed count of 999.
            if (isToPickArea)
                this["itmCount"] = newItemModel.count
            else
                this["itmCount"] = 999
            this["itmRarity"] = newItemModel.rarityId
            this["itmMethod"] = newItemModel.methodId
            this["itmDurValue"] = newItemModel.durableValue
            this["itmDurMax"] = newItemModel.durableMax
            this["itmDescSecret"] = newItemModel.secret
            // The flag is inverted: an isSellable of true is sent as isShop 0, and false as 1.
            this["isShop"] = if (newItemModel.isSellable) 0 else 1
            this["itmTag"] = newItemModel.getLabelRemote()
            this["itmId"] = oldItemModel.itmId
            this["gmItmId"] = oldItemModel.gmItmId
            this["conType"] = conType

        }
        val body = TrpgRequestBody.create(json)
        api.gmCreateCustomItem(body)
    }

    /**
     * Generic money request: type is sent as conType and count as price. It emits the response and
     * leaves local money untouched.
     */
    suspend fun manageMoneyByGM(count: Int, type: Int) = flow {
        val result = manageMoneyByGMRemote(count, type)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends conType -1 and, on success, subtracts count from the local pickMoneyAmount, then emits
     * the new amount rather than the response. For example, 50 minus 20 emits 30, and 10 minus 20
     * emits -10.
     */
    suspend fun removeMoney(count: Int) = flow {
        val result = manageMoneyByGMRemote(count, -1)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.pickMoneyAmount -= count
            emit(DataResult.Success(local.roomItemsModel.pickMoneyAmount))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends conType 1 and adds count to the local pickMoneyAmount. Unlike removeMoney, it emits
     * the server response.
     */
    suspend fun placeMoney(count: Int) = flow {
        val result = manageMoneyByGMRemote(count, 1)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.pickMoneyAmount += count
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun manageMoneyByGMRemote(count: Int, type: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["conType"] = type
                this["price"] = count
            }
            val body = TrpgRequestBody.create(json)
            api.manageMoneyByGM(body)
        }

    /**
     * Emits the response only; no local money value changes.
     */
    suspend fun sendMoney(count: Int, roleList: List<RoleInfoResp>) = flow {
        val result = sendMoneyByGMRemote(count, roleList)
        if (result is Success) {
            val value = result.value
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun sendMoneyByGMRemote(count: Int, roleList: List<RoleInfoResp>) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["price"] = count
                // The RoleInfoResp objects are placed into the JSON as they are, not reduced to
                // ids.
                this["roleInfoList"] = roleList
            }
            val body = TrpgRequestBody.create(json)
            api.sendMoneyByGM(body)
        }

    /**
     * Adds items to the shop by id with their itemBelong. It emits the response, and local
     * shopItems stays unchanged until a refetch such as searchShopItemsByGM.
     */
    suspend fun addShopGoods(itemIdList: List<String>, itemBelong: Int) =
        flow {
            val result = addShopGoodsRemote(itemIdList, itemBelong)
            if (result is Success) {
                val value = result.value
                emit(DataResult.Success(value))
            }
            if (result is Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun addShopGoodsRemote(itemIdList: List<String>, itemBelong: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["itemBelong"] = itemBelong
                this["itmIdList"] = itemIdList
            }
            val body = TrpgRequestBody.create(json)
            api.addShopGoods(body)
        }

    /**
     * The local copy is built from itemModel.copy() only after the server answers, so the source
     * model is not modified. The copy receives the new gmItmId, the server itmId when it is
     * non-empty, itmBelong 2 and isSellable false, and is then placed at the head of customItems.
     */
    suspend fun copyItems(itemModel: ItemModel, conType: Int) = flow {
        val result = copyItemsRemote(itemModel, conType)
        if (result is Success) {
            val value = result.value
            val newItemModel = itemModel.copy()
            newItemModel.gmItmId = value.gmItmId
            newItemModel.itmId = if (value.itmId.isEmpty()) newItemModel.itmId else value.itmId
            newItemModel.itmBelong = 2
            newItemModel.isSellable = false
            // conType 3 moves the magic name and description into the visible fields and sets
            // isMagic and itmBelong to 0, overriding the 2 set above. Other types keep explain
            // only for conType 0 on a free or custom server, and set price to 0.
            if (conType == 3) {
                newItemModel.isMagic = 0
                newItemModel.itmBelong = 0
                newItemModel.name = newItemModel.nameMagic
                newItemModel.desc = newItemModel.descMagic
            } else {
                val explain = if (conType == 0 && SpUtil.isFreeServerOrCustomServer(local.gameInfoModel.roomInfoModel.csiId)) newItemModel.explain else ""
                newItemModel.explain = explain
                newItemModel.price =0

            }

            local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)
            emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun copyItemsRemote(itemModel: ItemModel, conType: Int) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["gmId"] = spUtil.id

                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                // A conType 1 request for an item whose itmBelong is 0 goes out as conType 0,
                // while copyItems still branches on the caller's value. For example, conType 1
                // with itmBelong 0 sends 0, and with itmBelong 2 sends 1. conType 5 puts gmItmId
                // in the itmId slot.
                this["conType"] = if (conType == 1 && itemModel.itmBelong == 0) 0 else conType
                this["itmId"] = if (conType == 5) itemModel.gmItmId else itemModel.itmId
                this["itmNameMagic"] = itemModel.nameMagic
                this["itmDescMagic"] = itemModel.descMagic
            }
            val body = TrpgRequestBody.create(json)
            api.copyItemByGM(body)
        }

    /**
     * Opens or closes room storage through modifyRoom. isStorageOpen changes only after success,
     * and the emission is the server response.
     */
    suspend fun openStorage(openStorage: Boolean) = flow {
        val result = openStorageRemote(openStorage)
        if (result is Success) {
            val value = result.value
            roomItemModel.isStorageOpen = openStorage
            emit(DataResult.Success(value))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun openStorageRemote(openStorage: Boolean) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                // 0 means open and 1 means closed, the same encoding openShopRemote uses for
                // shopOpen.
                this["houseOpen"] = if (openStorage) 0 else 1
            }
            val body = TrpgRequestBody.create(json)
            api.modifyRoom(body)
        }

    /**
     * Uses the same modifyRoom endpoint with shopOpen. After setting isShopOpen it emits the
     * requested Boolean, not the response.
     */
    suspend fun openShop(openShop: Boolean) = flow {
        val result = openShopRemote(openShop)
        if (result is Success) {
            val value = result.value
            local.roomItemsModel.isShopOpen = openShop
            emit(DataResult.Success(openShop))
        }
        if (result is Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other remote helpers it is public, so a caller can send the change without
     * updating the local isShopOpen.
     */
    suspend fun openShopRemote(openShop: Boolean) =
        getNetworkResult {
            val json = JSONObject(true).apply {
                this["romId"] = local.gameInfoModel.roomInfoModel.romId
                this["shopOpen"] = if (openShop) 0 else 1
            }
            val body = TrpgRequestBody.create(json)
            api.modifyRoom(body)
        }

    /**
     * Emits into a caller-supplied collector, so it can run inside another flow builder. Before
     * the request it fills type and rarity from GameInfoData, falling back to the literal
     * placeholder strings. It maps methodId to a use type, with unknown ids becoming Consumables,
     * and marks the item Passed. Its parameters put newItemModel before oldItemModel, the reverse
     * of createItemByGM.
     */
    internal suspend fun collectCreateItemByGm(
        collector: FlowCollector<DataResult<GmItemsModel>>,
        newItemModel: ItemModel,
        oldItemModel: ItemModel,
        conType: Int,
        isToPickArea: Boolean
    ) {

        newItemModel.type = GameInfoData.ITEM_TYPE[newItemModel.typeId] ?: "种类"
        newItemModel.rarity = GameInfoData.RARITY_TYPE[newItemModel.rarityId] ?: "品质"
        newItemModel.useType = when (newItemModel.methodId) {
            0 -> ItemModel.ItemUseType.Consumables
            1 -> ItemModel.ItemUseType.Durables
            2 -> ItemModel.ItemUseType.Keepsake
            else -> ItemModel.ItemUseType.Consumables
        }
        newItemModel.auditState = ItemAuditState.Passed
        //（conType=0:创建道具,3:修改名字和描述）
        when (val response = createItemByGMRemote(oldItemModel, newItemModel, conType, isToPickArea)) {
            is NetworkResult.Success -> {

                val itemModel = response.value

                // With isToPickArea, nothing is cached locally and the pick list is left
                // untouched, yet the GM items model is still emitted.
                if (!isToPickArea) {
                    // conType 0 stores the new item with the server gmItmId, the room's csiId and
                    // csiName, and itmBelong 2. Any other conType replaces the entry whose gmItmId
                    // matches oldItemModel.
                    if (conType == 0) {

                        newItemModel.gmItmId = itemModel.gmItmId
                        newItemModel.csiId = roomInfo.csiId
                        newItemModel.csiName = roomInfo.csiName
                        newItemModel.itmBelong = 2
                        /*新创建的道具放到队列头*/
                        local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)

                    } else {
                        // conType 3 moves the magic name and description into the visible fields
                        // and stamps the current room's server info.
                        if (conType == 3) {

                            newItemModel.name = newItemModel.nameMagic
                            newItemModel.desc = newItemModel.descMagic
                            newItemModel.csiId = roomInfo.csiId
                            newItemModel.csiName = roomInfo.csiName
                        }

                        //移除旧的道具
                        local.gmGameInfoModel.gmItemsModel.customItems.removeWhen { it.gmItmId == oldItemModel.gmItmId }
                        //放新的道具
                        local.gmGameInfoModel.gmItemsModel.customItems.add(0, newItemModel)
                    }
                }

                // The emitted value is the cached GmItemsModel instance, already holding the list
                // edits above.
                collector.emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
            }
            is NetworkResult.Failure -> {
                collector.emit(DataResult.Failure(response.errorMsg.errorMsg))
            }
        }
    }
}
