/*
 * Keeps a role's bag, storage, money and the room's pick pool and shop in step with the server, by
 * calling TrpgApi and mirroring each successful reply into the cached models held by
 * GameInfoLocalStorage. Most public functions return a cold flow that runs on the IO dispatcher.
 * The flow calls a private *Remote builder, which posts an ordered fastjson object carrying the
 * user, role and room ids, and the flow then emits either the updated cache or the server's error
 * message. Cached lists and counters change only on success, so a failed call leaves local state
 * as it was. Later requests read the bag and storage ids from the cache, and in this repository
 * searchRoleBag is what fills them in. Many item actions share prepareBaseItemRequest and go to
 * the same itemUse endpoint, where useType tells them apart.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.CreateCustomItemResp
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.data.dto.response.FixItemesp
import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.dto.response.MoveItemFromStorageResp
import com.aldetix.jingtu.data.dto.response.MoveItemsResp
import com.aldetix.jingtu.data.dto.response.RoleBagsResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.dto.response.RoomMoneyResp
import com.aldetix.jingtu.data.dto.response.SearchRoleBagItemListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.core.RoomItemsModel
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.ceil
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A single injected instance that holds no mutable state of its own. Every cached value it reads
 * or writes lives in local, so other users of GameInfoLocalStorage see the same changes.
 */
@Singleton
class RoleItemRepo @Inject constructor(
    val api: TrpgApi,
    val local: GameInfoLocalStorage,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper,
) : BaseRepo() {

    /**
     * These getters read through to local on every access, so they always return the object local
     * currently holds and never a snapshot taken when the repository was built.
     */
    val roleItemModel: RoleItemsModel
        get() = local.roleItemsModel

    val roomItemModel: RoomItemsModel
        get() = local.roomItemsModel

    /**
     * roomInfoModel supplies the csiId and csiName that pickItem stamps onto newly picked items.
     */
    val roomInfoModel: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    val roleInfoModel: RoleInfoModel
        get() = local.roleGameInfoModel.roleInfoModel

    /**
     * Fetches the role's containers and caches their ids and capacities before emitting the
     * response. With fewer than two entries nothing is cached and the response is still emitted as
     * a success. Example: bagList [A, B] sets bagId from A and storageId from B, and copies each
     * one's used and max capacity.
     */
    suspend fun searchRoleBag(): Flow<DataResult<RoleBagsResp>> = flow {
        when (val result = serachRoleBagRemote()) {
            is NetworkResult.Success -> {
                // apply runs the caching block on the response and returns that same response, so
                // collectors get the server object and not the cache.
                emit(DataResult.Success(result.value.apply {
                    val roleItem = local.roleItemsModel
                    // first entry is the bag, second the storage
                    if (bagList.size >= 2) {
                        roleItem.bagId = bagList[0].bagId
                        roleItem.bagCapacityUsed = bagList[0].bagCapacity
                        roleItem.bagCapacityMax = bagList[0].bagCapacityMax
                        roleItem.storageId = bagList[1].bagId
                        roleItem.storageCapacity = bagList[1].bagCapacity
                        roleItem.storageCapacityMax = bagList[1].bagCapacityMax
                    }
                }))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Body carries only the user id and the current role id. JSONObject(true) keeps keys in
     * insertion order.
     */
    private suspend fun serachRoleBagRemote() = getNetworkResult {
        val reqMap = JSONObject(true)
            .apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            }
        api.searchRoleBags(TrpgRequestBody.create(reqMap))
    }


    /**
     * Sends a list of items for repair or price checking. Only conType 1 changes the cache: the
     * role's money is replaced by the server's rolPrice, and each bag entry whose rolItmId appears
     * in fixItemList gets its durability reset to its maximum. Other conType values just pass the
     * response through.
     */
    suspend fun searchRoleFixItemList(
        items: List<ItemModel>?,
        conType: Int
    ): Flow<DataResult<FixItemesp>> = flow {
        when (val result = serachRoleFixItemListRemote(items, conType)) {
            is NetworkResult.Success -> {
                val resp = result.value.apply {
                    if (conType == 1) {
                        local.roleItemsModel.myMoneyAmount = rolPrice
                        // restore durability of the repaired items in the bag
                        fixItemList.map { itemInfo ->
                            local.roleItemsModel.bagItems.find {
                                it.rolItmId == itemInfo.rolItmId
                            }?.apply {
                                durableValue = durableMax
                            }
                        }
                    }
                }
                emit(DataResult.Success(resp))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Targets the cached bag id and sends the ids of the given items. A null list puts null under
     * rolItmIdList.
     */
    private suspend fun serachRoleFixItemListRemote(items: List<ItemModel>?, conType: Int) =
        getNetworkResult {
            val reqMap = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("bagId", local.roleItemsModel.bagId)
                put("conType", conType)
                // Only rolItmId values are sent. The server identifies each item by that id alone.
                put("rolItmIdList", items?.map { it.rolItmId })
            }
            api.fixItemByList(TrpgRequestBody.create(reqMap))
        }



    /**
     * Reloads the bag's contents from the server and replaces the cached bag lists with fresh
     * lists, so any earlier local edits to them are discarded.
     */
    suspend fun searchRoleBagItems(): Flow<DataResult<RoleItemsModel>> = flow {
        val result = searchRoleBagItemsRemote(local.roleItemsModel.bagId)

        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value

                // Each server record is turned into an ItemModel by the injected mapper before any
                // filtering.
                val roleItems = data.bagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()

                val roleItemMap = data.otherServerBagInfoList.map { itemInfo2ModelMapper.map(it) }

                local.roleItemsModel.otherServerBagItems = roleItemMap.toMutableList()
                local.roleItemsModel.rolExp = data.rolExp

                //已经过审的道具
                local.roleItemsModel.bagItems = roleItems.filter { it.auditState == ItemAuditState.Passed }.toMutableList()

                //未过审的道具
                local.roleItemsModel.uncheckedBagItems = roleItems.filter { it.auditState != ItemAuditState.Passed }.toMutableList()

                //更新角色身上金钱数量数据
                local.roleItemsModel.myMoneyAmount = data.rolPrice

                //更新角色已经使用的格子数量和最大格子数量
                local.roleItemsModel.bagCapacityUsed = data.bagCapacity
                local.roleItemsModel.bagCapacityMax = data.bagCapacityMax

                // Emits the shared cached model itself, so collectors hold the object that later
                // calls keep mutating.
                emit(DataResult.Success(local.roleItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Same request as the bag load but against storageId. Storage items are not split by audit
     * state, and bag capacity is not touched. The role's money is refreshed from this response
     * too.
     */
    suspend fun searchRoleStorageItems(): Flow<DataResult<RoleItemsModel>> = flow {
        val result = searchRoleBagItemsRemote(local.roleItemsModel.storageId)

        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value

                val roleStorageItemss = data.bagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                val otherServerItemsMap = data.otherServerBagInfoList.map { itemInfo2ModelMapper.map(it) }.toMutableList()

                local.roleItemsModel.storageItems = roleStorageItemss
                local.roleItemsModel.otherServerStorageItems = otherServerItemsMap

                local.roleItemsModel.myMoneyAmount = data.rolPrice

                emit(DataResult.Success(local.roleItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    /*
     * queryType：  0：查询公共池道具
     **/
    suspend fun searchPickItemsByUser(): Flow<DataResult<RoomItemsModel>> = flow {

        // Loads the room's pick pool. pickItems is replaced, shopItems is left alone, isShopOpen
        // becomes true only when the server sends the string "0", and pickMoneyAmount takes the
        // room's money.
        val result = searchShopItemsByUserRemote(queryType = 0)
        when (result) {
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }

            is NetworkResult.Success -> {
                val data = result.value
                local.roomItemsModel.pickItems = data.romItmList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                local.roomItemsModel.isShopOpen = data.shopOpen == "0"
                local.roomItemsModel.pickMoneyAmount = data.romPrice

                emit(DataResult.Success(local.roomItemsModel))
            }
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Shared by the bag and storage loads. The caller picks the container through bagId.
     */
    private suspend fun searchRoleBagItemsRemote(bagId: String): NetworkResult<SearchRoleBagItemListResp> = getNetworkResult {
        val jsonObj = JSONObject(true)

        jsonObj["usrId"] = spUtil.id
        jsonObj["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
        jsonObj["bagId"] = bagId
        jsonObj["isEquip"] = "*" //*：全部

        // The room id is added only while the app is in a game, so outside one the request carries
        // no romId.
        if (App.instance.isInGame) {
            jsonObj["romId"] = local.gameInfoModel.roomInfoModel.romId
        }

        val json = TrpgRequestBody.create(jsonObj)

        api.searchBagItems(json)
    }


    suspend fun searchShopItemsByUser(): Flow<DataResult<RoomItemsModel>> {
        return flow {
            // Uses queryType 1 and fills shopItems. Otherwise it mirrors searchPickItemsByUser,
            // including the open flag and room money.
            when (val resultResp = searchShopItemsByUserRemote(1)) {
                // 不在远程更新,返回本地列表即可
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roomItemsModel.shopItems =
                        res.romItmList.map { itemInfo2ModelMapper.map(it) }.toMutableList()
                    local.roomItemsModel.isShopOpen = res.shopOpen == "0"
                    local.roomItemsModel.pickMoneyAmount = res.romPrice

                    emit(DataResult.Success(local.roomItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查看商店商品列表
     */
    private suspend fun searchShopItemsByUserRemote(queryType: Int): NetworkResult<RoomItemListResp> {
        // queryType goes out under the key "quryType", spelled as shown.
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.getId()    // 用户id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId // 角色id
            map["romId"] = local.gameInfoModel.roomInfoModel.romId   // 房间号
            map["isEquip"] = "*"
            map["quryType"] = queryType     // 0拾取，1页面查找
            val body =
                TrpgRequestBody.create(map)
            api.getSearchPickItem(body)
        }
    }

    /**
     * Delegates to createItemByUserFlow and only adds the IO dispatcher. The helper takes the
     * repository first, then newItemModel before oldItemModel, which is the reverse of this
     * signature's order.
     */
    suspend fun createItemByUser(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        isCreate: Boolean,
        isCreatedByGM: Boolean = false
    ): Flow<DataResult<ItemModel>> =
        createItemByUserFlow(this, newItemModel, oldItemModel, isCreate, isCreatedByGM).flowOn(Dispatchers.IO)

    /**
     * Wraps createItemByUserRemoteRequest in getNetworkResult. It passes the repository, then
     * isCreatedByGM, then the new and old models.
     */
    internal suspend fun createItemByUserRemote(
        oldItemModel: ItemModel,
        newItemModel: ItemModel,
        isCreate: Boolean,
        isCreatedByGM: Boolean = false
    ): NetworkResult<CreateCustomItemResp> = getNetworkResult {
        createItemByUserRemoteRequest(this, isCreatedByGM, newItemModel, oldItemModel, isCreate)
    }

    /**
     * 拾取货币
     */
    suspend fun pickMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            // conType -1 picks money up from the room. The role's balance grows by count locally,
            // while the room's remaining money comes from the server. Example: balance 50, count
            // 20 gives 70.
            when (val resultResp = manageMoneyRemote(count, -1)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roleItemsModel.myMoneyAmount += count
                    local.roomItemsModel.pickMoneyAmount = res.romPrice
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 消耗货币
     */
    suspend fun consumeMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            // conType 0 spends money. Only the role's balance drops by count, and the room's money
            // is left unchanged.
            when (val resultResp = manageMoneyRemote(count, 0)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roleItemsModel.myMoneyAmount -= count
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 放置货币
     */
    suspend fun placeMoney(count: Int): Flow<DataResult<Int>> {
        return flow {
            // conType 1 puts money down in the room. The role's balance drops by count locally,
            // and the room's total is taken from the server's romPrice.
            when (val resultResp = manageMoneyRemote(count, 1)) {
                is NetworkResult.Success -> {
                    val res = resultResp.value
                    local.roleItemsModel.myMoneyAmount -= count
                    local.roomItemsModel.pickMoneyAmount = res.romPrice
                    emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(resultResp.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun manageMoneyRemote(
        count: Int,
        type: Int,
    ): NetworkResult<RoomMoneyResp> {
        // One endpoint serves picking, spending and placing, told apart by conType as the three
        // callers set it. The amount travels under the key "price".
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            map["conType"] = type
            map["price"] = count
            val body = TrpgRequestBody.create(map)
            api.manageMoney(body)
        }
    }

    /**
     * Sends the same amount to every listed role, so the local balance drops by value times the
     * number of recipients. Example: 10 to 3 roles deducts 30. An empty list deducts nothing.
     */
    suspend fun sendMoney(value: Int,roleList: MutableList<RoleInfoResp>) = flow<DataResult<Int>> {
        val result = sendMoneyRemote(value,roleList)
        if (result is NetworkResult.Success) {
            val data = result.value
            local.roleItemsModel.run {
                this.myMoneyAmount -= value * roleList.size
            }
            emit(DataResult.Success(local.roleItemsModel.myMoneyAmount))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun sendMoneyRemote(
        value: Int,
        roleList: MutableList<RoleInfoResp>,
    ): NetworkResult<RoomMoneyResp> {
        // The recipient list is put in as it is under roleInfoList, and the serializer turns it
        // into JSON.
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            map["price"] = value
            map["roleInfoList"] = roleList
            val body = TrpgRequestBody.create(map)
            api.sendMoney(body)
        }
    }

    /**
     * Moves dealCount of an item from storage to bag. It trims the storage entry first, then
     * merges into or adds to the bag, and finally raises the bag's used capacity by weight times
     * dealCount. Example: weight 2 and 3 moved adds 6.
     */
    suspend fun moveItemFromStorageToBag(
        itemModel: ItemModel,
        dealCount: Int,
    ) =
        flow<DataResult<RoleItemsModel>> {
            val result = moveItemFromStorageToBagRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val data = result.value
                //先处理仓库的数据
                val storageItems = local.roleItemsModel.storageItems
                val model = storageItems.find { it.rolItmId == itemModel.rolItmId }
                // The whole-stack test uses the caller's itemModel.count, not the cached entry's
                // count. Equal values remove the storage entry, and smaller ones reduce it by
                // dealCount.
                if (itemModel.count == dealCount) {
                    storageItems.remove(model)
                } else {
                    model?.let { it.count = it.count - dealCount }
                }
                var hasExist = false
                // On the official server, items with itmBelong 0 and methodId 0 stack by itmId,
                // meaning the same kind of item, rather than by rolItmId. An existing bag entry of
                // that kind absorbs the count and moves to the front.
                if (SpUtil.isOfficialServer()
                    && itemModel.itmBelong == 0
                    && itemModel.methodId == 0
                ) {
                    local.roleItemsModel.bagItems.find { it.itmId == itemModel.itmId }
                        ?.let {
                            it.count += dealCount
                            //调整到第一个
                            local.roleItemsModel.bagItems.remove(it)
                            local.roleItemsModel.bagItems.add(0, it)
                            hasExist = true
                        }
                }

                // When nothing was merged, a new entry goes to the front of the bag. It is built
                // from itemModel.copy() with count set to dealCount, the server's new rolItmId,
                // and the bag's id.
                if (!hasExist) {
                    val item = itemModel.copy().apply {
                        this.count = dealCount
                        rolItmId = data.rolItmId
                        bagId = local.roleItemsModel.bagId
                    }
                    local.roleItemsModel.bagItems.add(0, item)
                }

                //修改管理信息
                local.roleItemsModel.run {
                    this.bagCapacityUsed += itemModel.weight * dealCount
                }
                emit(DataResult.Success(local.roleItemsModel))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun moveItemFromStorageToBagRemote(
        itemModel: ItemModel,
        dealCount: Int,
    ): NetworkResult<MoveItemFromStorageResp> {
        // Storage is the source, with bagType 1, and the bag is the target, with toBagType 0.
        // conType 0 marks a move.
        return getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            map["bagId"] = local.roleItemsModel.storageId
            map["bagType"] = 1
            map["rolItmId"] = itemModel.rolItmId
            map["itmId"] = itemModel.itmId
            map["conType"] = 0
            map["toBagId"] = local.roleItemsModel.bagId
            map["toBagType"] = 0
            map["itmCount"] = dealCount
            map["itmWeight"] = itemModel.weight
            map["itmName"] = itemModel.name
            // isPart is 1 when the whole stack moves and 0 otherwise. Example: 5 of 5 sends 1, and
            // 2 of 5 sends 0.
            map["isPart"] = if (dealCount == itemModel.count) 1 else 0
            val body = TrpgRequestBody.create(map)
            api.roleMoveItem(body)
        }
    }



    //region 仓库管理
    /**
     * 从背包拿出物品到仓库
     */
    suspend fun moveItemFromBagToStorage(itemModel: ItemModel, dealCount: Int): Flow<DataResult<RoleItemsModel>> = flow {
        // Moves dealCount of an item from bag to storage. Bag capacity drops, the bag entry is
        // removed or reduced, and then the storage side is merged or added.
        when (val result = moveItemFromBagToStorageRemote(itemModel, dealCount)) {
            is NetworkResult.Success -> {
                val value = result.value

                local.roleItemsModel.run {
                    // Capacity falls by weight times dealCount before the lists change. Example:
                    // weight 3 and 2 moved subtracts 6.
                    bagCapacityUsed -= itemModel.weight * dealCount
                }

                // The whole-stack test again uses the caller's count. Matching is by rolItmId, and
                // an entry not found in the bag is skipped.
                if (itemModel.count == dealCount) {
                    local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                        ?.let {
                            local.roleItemsModel.bagItems.remove(it)
                        }
                } else {
                    local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                        ?.let {
                            it.count -= dealCount
                        }
                }


                val roleItemsModel = local.roleItemsModel

                // Built up front with the server's new rolItmId and the storage id. It is used
                // only when no existing storage entry absorbs the count.
                val targetItem = itemModel.copy().apply {
                    count = dealCount
                    rolItmId = value.rolItmId
                    bagId = local.roleItemsModel.storageId
                }

                // 官方服务器且 itmBelong、methodId 均为 0 时，仓库中已有同种物品则合并数量
                if (SpUtil.isOfficialServer()) {
                    if (itemModel.itmBelong == 0 && itemModel.methodId == 0) {
                        val existItem =
                            roleItemsModel.storageItems.firstOrNull {
                                it.itmId == itemModel.itmId
                            }
                        if (existItem == null) {
                            roleItemsModel.storageItems.add(
                                0, targetItem
                            )
                        } else {
                            existItem.count += dealCount
                            //将物品移到最前
                            roleItemsModel.storageItems.remove(existItem)
                            roleItemsModel.storageItems.add(0, existItem)
                        }
                    } else {
                        roleItemsModel.storageItems.add(
                            0, targetItem
                        )
                    }
                } else {
                    roleItemsModel.storageItems.add(
                        0, targetItem
                    )
                }


                emit(DataResult.Success(local.roleItemsModel))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }

    }.flowOn(Dispatchers.IO)

    private suspend fun moveItemFromBagToStorageRemote(itemModel: ItemModel, dealCount: Int) =
        getNetworkResult<MoveItemFromStorageResp> {
            // Bag is the source, with bagType 0, and storage is the target, with toBagType 1.
            // isPart follows the same whole-stack rule as the storage-to-bag move.
            val map = JSONObject(true).apply {
                put("usrId", spUtil.getId())
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("bagId", local.roleItemsModel.bagId)
                put("bagType", 0)
                put("rolItmId", itemModel.rolItmId)
                put("itmId", itemModel.itmId)
                put("conType", 0) // 0是移动
                put("toBagId", local.roleItemsModel.storageId)
                put("toBagType", 1)
                put("itmCount", dealCount)
                put("itmWeight", itemModel.weight)
                put("itmName", itemModel.name)
                put(
                    "isPart", if (dealCount == itemModel.count) {
                        1
                    } else {
                        0
                    }
                )
            }
            val body = TrpgRequestBody.create(map)
            return@getNetworkResult api.roleMoveItem(body)
        }

    //endregion

    //region 其他操作
    /**
     * 从背包拿出物品到其他玩家
     */
    suspend fun moveItemFromBagToOtherRole(
        itemModel: ItemModel, dealCount: Int, toUserId: String = "", toRolId: String = ""
    ): Flow<DataResult<ItemModel?>> = flow {
        // Gives dealCount of a bag item to another role. On success the bag entry is removed or
        // reduced and used capacity falls by weight times dealCount. The emitted value is the
        // remaining entry, or null when the whole stack left. The recipient's side is not modelled
        // locally.
        when (val result =
            moveItemFromBagToOtherRoleRemote(itemModel, dealCount, toUserId, toRolId)) {
            is NetworkResult.Success -> {
                val value = result.value

                // getMinusedBagItem has to run before the capacity change is emitted, because its
                // return value is what goes out.
                val itemBelongModel = getMinusedBagItem(itemModel, dealCount)

                local.roleItemsModel.run {
                    bagCapacityUsed -= itemModel.weight * dealCount
                }

                emit(DataResult.Success(itemBelongModel))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)


    suspend fun moveItemFromBagToOtherRoleRemote(
        itemModel: ItemModel, dealCount: Int, toUserId: String = "", toRolId: String = ""
    ) = getNetworkResult<MoveItemFromStorageResp> {
        // toBagType 2 together with toUsrId and toRolId names the receiving role. The recipient
        // ids default to empty strings when not given.
        val map = JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("bagId", local.roleItemsModel.bagId)
            put("bagType", 0)
            put("rolItmId", itemModel.rolItmId)
            put("itmId", itemModel.itmId)
            put("conType", 0) // 0是移动
            put("toBagId", local.roleItemsModel.storageId)
            put("toBagType", 2)
            put("itmCount", dealCount)
            put("itmWeight", itemModel.weight)
            put("itmName", itemModel.name)
            put("toUsrId", toUserId)
            put("toRolId", toRolId)
            put(
                "isPart", if (dealCount == itemModel.count) {
                    1
                } else {
                    0
                }
            )
        }
        val body = TrpgRequestBody.create(map)
        return@getNetworkResult api.roleMoveItem(body)
    }

//endregion

    suspend fun useItem(
        itemModel: ItemModel,isSecret:Boolean
    ): Flow<DataResult<ItemModel?>> {
        // Uses an item once. The cached bag entry with the same rolItmId loses one point of
        // durability, and its count and the bag capacity stay the same. Example: durability 5
        // becomes 4. When the item is not in the bag, null is emitted.
        return flow {
            val result = useItemRemote(itemModel,isSecret)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem =
                    local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
                if (targetBagItem != null) {
                    targetBagItem.durableValue = targetBagItem.durableValue - 1
                }
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    // Removes the bag item when the whole stack is dealt, otherwise lowers its count.
    private fun getMinusedBagItem(itemModel: ItemModel, dealCount: Int): ItemModel? {
        // Returns null when the caller's count equals dealCount, after removing the cached entry.
        // Otherwise it returns the cached entry with dealCount subtracted, or null if no entry has
        // that rolItmId. Example: cached count 5 and dealCount 2 leaves 3.
        if (itemModel.count == dealCount) {
            val targetBagItem =
                local.roleItemsModel.bagItems.firstOrNull { it.rolItmId == itemModel.rolItmId }
            if (targetBagItem != null) {
                local.roleItemsModel.bagItems.remove(targetBagItem)
            }
            return null
        }
        val targetBagItem =
            local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
        if (targetBagItem != null) {
            targetBagItem.count = targetBagItem.count - dealCount
        }
        return targetBagItem
    }

    suspend fun consumeItem(
        itemModel: ItemModel, dealCount: Int,isSecret:Boolean
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            // Consumes dealCount of an item. The stack shrinks through getMinusedBagItem and used
            // capacity falls by weight times dealCount. The bag's max capacity is replaced by
            // bagWeightMax from the reply. isSecret true is sent as isPublic 1.
            val result = consumeItemRemote(itemModel, dealCount,isSecret)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    suspend fun sellItem(
        itemModel: ItemModel, dealCount: Int
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            // Sells dealCount of an item. The bag stack shrinks and capacity falls by weight times
            // dealCount. The balance grows by a unit price computed locally, not read from the
            // reply.
            val result = sellItemRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                // Half the price, minus a wear-based loss for items with methodId 1
                val initialPrice = itemModel.price.div(2)
                val solidPrice = if (1 == itemModel.methodId) {
                    val baseItmPrice = itemModel.price.div(3)
                    val durableRange = itemModel.durableMax - itemModel.durableValue
                    // A factor that shrinks as rarity rises: rarity 0 gives 1, and rarity 2 gives
                    // 0.94 squared, which is 0.8836.
                    val varItmPriceUndeadRate =
                        (1 - itemModel.itmRarity * 0.03).pow(itemModel.itmRarity)
                    val dayNextItmPrice = baseItmPrice * varItmPriceUndeadRate
                    // The loss is that factor applied to a third of the price, spread over maximum
                    // durability and multiplied by the missing durability, then rounded up.
                    // Example: price 100, rarity 2, max 10, current 6 gives 33 × 0.8836 = 29.16,
                    // and 29.16 / 10 × 4 = 11.66, which rounds up to 12.
                    val devalueMoney =
                        ceil((dayNextItmPrice / itemModel.durableMax) * durableRange).toInt()
                    // Continuing the example: 50 − 12 = 38 per unit.
                    initialPrice - devalueMoney
                } else {
                    initialPrice
                }
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                // Money grows by the per-unit price times dealCount. Example: 38 × 2 adds 76.
                local.roleItemsModel.myMoneyAmount =
                    local.roleItemsModel.myMoneyAmount + solidPrice * dealCount
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }

    suspend fun placeItem(
        itemModel: ItemModel, dealCount: Int
    ): Flow<DataResult<ItemModel?>> {
        return flow {
            // Drops dealCount of a bag item into the room. The bag stack shrinks and capacity
            // falls. A copy with count dealCount and an empty itmUrl goes to the front of the
            // room's pickItems.
            val result = placeItemRemote(itemModel, dealCount)
            if (result is NetworkResult.Success) {
                val value: RoleInfoResp = result.value
                val targetBagItem = getMinusedBagItem(itemModel, dealCount)
                local.roomItemsModel.pickItems.add(0, itemModel.copy().apply {
                    this.count = dealCount
                    this.itmUrl = ""
                })
                local.roleItemsModel.bagCapacityUsed =
                    local.roleItemsModel.bagCapacityUsed - itemModel.weight * dealCount
                emit(DataResult.Success(targetBagItem))
            }
            if (result is NetworkResult.Failure) {
                result.errorMsg.apply {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    }


    suspend fun deleteBagItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        return flow<DataResult<RoleItemsModel>> {
            // Deletes the whole stack from the bag, since deleteItemRemote sends itemModel.count.
            // On success, matches are removed from both bagItems and otherServerBagItems, and
            // capacity drops by weight times count. Results other than Success or Failure emit
            // nothing.
            when (val result = deleteItemRemote(itemModel, 0)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.bagItems.removeWhen(DeleteBagItemMatch(itemModel))
                    local.roleItemsModel.otherServerBagItems.removeWhen(DeleteBagItemUncheckedMatch(itemModel))
                    local.roleItemsModel.bagCapacityUsed -= itemModel.weight * itemModel.count
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteBagUnCheckedItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        return flow<DataResult<RoleItemsModel>> {
            // Deletes an item that has not passed audit. Only uncheckedBagItems changes, and bag
            // capacity is left as it is.
            when (val result = deleteItemRemote(itemModel, 0)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.uncheckedBagItems.removeWhen(DeleteBagUncheckedItemMatch(itemModel))
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun applyOfficialItem(itemModel: ItemModel, officialRefuseReason: String): Flow<DataResult<ItemModel>> {
        return flow<DataResult<ItemModel>> {
            // Sends officialCheck 1 with the given text under officialApplyReason. On success,
            // officialCheck is set on the passed object itself rather than on an entry looked up
            // in the cache.
            when (val result = officialItemCheckRemote(itemModel, 1, officialRefuseReason)) {
                is NetworkResult.Success -> {
                    itemModel.officialCheck = 1
                    emit(DataResult.Success(itemModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun closeOfficialItem(itemModel: ItemModel): Flow<DataResult<ItemModel>> {
        return flow<DataResult<ItemModel>> {
            // Sends officialCheck -1 with an empty reason and mirrors -1 onto the passed object.
            when (val result = officialItemCheckRemote(itemModel, -1, "")) {
                is NetworkResult.Success -> {
                    itemModel.officialCheck = -1
                    emit(DataResult.Success(itemModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteStorageItem(itemModel: ItemModel): Flow<DataResult<RoleItemsModel>> {
        return flow<DataResult<RoleItemsModel>> {
            // Deletes from storage with bagType 1. Matches go from storageItems and
            // otherServerStorageItems, and no capacity is adjusted.
            when (val result = deleteItemRemote(itemModel, 1)) {
                is NetworkResult.Success -> {
                    local.roleItemsModel.storageItems.removeWhen(DeleteStorageItemMatch(itemModel))
                    local.roleItemsModel.otherServerStorageItems.removeWhen(DeleteStorageItemUncheckedMatch(itemModel))
                    emit(DataResult.Success(local.roleItemsModel))
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }

                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 排序
     */
    suspend fun sortItem(itemModel: ItemModel, itemSort: Int) = flow<DataResult<ItemModel?>> {
        // Saves a new sort key for a bag item. sortItemRemote's bagType defaults to 0, so this
        // only targets the bag. The cached entry's itmSort is updated, but the list order is not
        // rearranged here.
        val result = sortItemRemote(itemModel, itemSort = itemSort)
        if (result is NetworkResult.Success) {
            val localItem = local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
            localItem?.itmSort = itemSort
            emit(DataResult.Success(localItem))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 修理
     */
    suspend fun fixItem(itemModel: ItemModel, toFixedValue: Int) = flow<DataResult<ItemModel?>> {
        // Repairs an item to toFixedValue. The cached durability is set to that value, and the
        // balance is replaced by the server's rolPrice instead of being computed locally.
        val result = fixItemRemote(itemModel, toFixedValue)
        if (result is NetworkResult.Success) {
            val localItem = local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
            localItem?.durableValue = toFixedValue
            local.roleItemsModel.myMoneyAmount = result.value.rolPrice
            emit(DataResult.Success(localItem))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 拾取
     * @param itemModel 物品模型
     * @param dealCount 拾取数量
     */
    suspend fun pickItem(itemModel: ItemModel, dealCount: Int, dealType: Int) =
        flow<DataResult<ItemResp>> {
            // Picks dealCount of a room item into the bag when dealType is 0, or into storage when
            // it is 1. Other dealType values change nothing locally, yet still emit the response
            // on success.
            val result = pickItemRemote(itemModel, dealCount, dealType)
            if (result is NetworkResult.Success) {
                val resp = result.value
                // A bag pick is mirrored only when isHaveEnoughWeight is 0. Otherwise the reply is
                // emitted with the cache untouched. Capacity rises by weight times dealCount
                // before the lookup.
                if (dealType == 0 && resp.isHaveEnoughWeight == 0) {
                    local.roleItemsModel.bagCapacityUsed += itemModel.weight * dealCount
                    var alreadyHaveItem = true
                    val roleId = resp.rolItmId
                    // Matching uses the rolItmId the server returns. A cached entry with that id
                    // gains dealCount and moves to the front.
                    var localItem = local.roleItemsModel.bagItems.find { it.rolItmId == roleId }
                    if (localItem == null) {
                        alreadyHaveItem = false
                    } else {
                        localItem.count += dealCount
                        local.roleItemsModel.bagItems.also { items ->
                            items.remove(localItem!!)
                            items.add(0, localItem!!)
                        }
                    }
                    if (!alreadyHaveItem) {
                        // New entries copy the room item and take the server's magic name and
                        // description, the new id, the bag id, dealCount, Passed state, and the
                        // room's csiId and csiName.
                        localItem = itemModel.copy()
                        localItem.run {
                            nameMagic = resp.itmNameMagic
                            descMagic = resp.itmDescMagic
                            rolItmId = roleId
                            bagId = local.roleItemsModel.bagId
                            count = dealCount
                            auditState = ItemAuditState.Passed
                            csiId = roomInfoModel.csiId
                            csiName = roomInfoModel.csiName
                        }
                        local.roleItemsModel.bagItems.add(0, localItem)
                    }
                } else if (dealType == 1) {
                    var alreadyHaveItem = true
                    val roleItemId = resp.rolItmId
                    var localItem =
                        local.roleItemsModel.storageItems.find { it.rolItmId == roleItemId }
                    if (localItem == null) {
                        alreadyHaveItem = false
                    } else {
                        localItem.count += dealCount
                        local.roleItemsModel.storageItems.also { items ->
                            items.remove(localItem!!)
                            items.add(0, localItem!!)
                        }
                    }
                    if (!alreadyHaveItem) {
                        localItem = itemModel.copy()
                        localItem.run {
                            nameMagic = resp.itmNameMagic
                            descMagic = resp.itmDescMagic
                            rolItmId = roleItemId
                            bagId = local.roleItemsModel.storageId
                            count = dealCount
                            auditState = ItemAuditState.Passed
                            csiId = roomInfoModel.csiId
                            csiName = roomInfoModel.csiName
                        }
                        local.roleItemsModel.storageItems.add(0, localItem)
                    }
                }
                emit(DataResult.Success(resp))
            }
            if (result is NetworkResult.Failure)
                // This server error code is turned into a fixed local message. Every other failure
                // passes the server's message through.
                if ("JUR99996" == result.errorMsg.errorCode) {
                    emit(DataResult.Failure("物品已被拾取或移除"))
                } else {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
        }.flowOn(Dispatchers.IO)



    /**
     * Buys dealCount of a shop item into the bag when dealType is 0, or into storage when it is 1.
     * The balance drops by price times dealCount locally. Example: price 15 and 2 bought deducts
     * 30. Unlike pickItem, new entries do not get the room's csi fields.
     */
    suspend fun buyItem(itemModel: ItemModel, dealCount: Int, dealType: Int) = flow {
        val res = buyItemRemote(itemModel, dealCount, dealType)
        if (res is NetworkResult.Success) {
            res.value.let {
                //购买成功，更新本地数据
                if (dealType == 0 && it.isHaveEnoughWeight == 0) {
                    //购买到背包里
                    local.roleItemsModel.myMoneyAmount -= itemModel.price * dealCount
                    local.roleItemsModel.bagCapacityUsed += itemModel.weight * dealCount
                    val existItem = local.roleItemsModel.bagItems.find { item ->
                        item.rolItmId == it.rolItmId
                    }
                    if (existItem != null) {
                        existItem.count += dealCount
                        local.roleItemsModel.bagItems.remove(existItem)
                        local.roleItemsModel.bagItems.add(0, existItem)
                    } else {
                        val newItem = itemModel.copy()
                        newItem.nameMagic = it.itmNameMagic
                        newItem.descMagic = it.itmDescMagic
                        newItem.rolItmId = it.rolItmId
                        newItem.bagId = local.roleItemsModel.bagId
                        newItem.count = dealCount
                        newItem.auditState = ItemAuditState.Passed
                        local.roleItemsModel.bagItems.add(0, newItem)
                    }
                } else if (dealType == 1) {
                    //购买到装备栏里
                    local.roleItemsModel.myMoneyAmount -= itemModel.price * dealCount
                    val existItem = local.roleItemsModel.storageItems.find { item ->
                        item.rolItmId == it.rolItmId
                    }

                    if (existItem != null) {
                        existItem.count += dealCount
                        local.roleItemsModel.storageItems.remove(existItem)
                        local.roleItemsModel.storageItems.add(0, existItem)
                    } else {
                        val newItem = itemModel.copy()
                        newItem.nameMagic = it.itmNameMagic
                        newItem.descMagic = it.itmDescMagic
                        newItem.rolItmId = it.rolItmId
                        newItem.bagId = local.roleItemsModel.storageId
                        newItem.count = dealCount
                        newItem.auditState = ItemAuditState.Passed
                        local.roleItemsModel.storageItems.add(0, newItem)
                    }
                }
                emit(DataResult.Success(it))
            }
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /*
    * 提交物品审核
    * */
    suspend fun submitItemForAduit(itemModel: ItemModel) = flow {
        // Marks an unreviewed bag item as being checked after the audit request succeeds.
        val res = submitItemForAduitRemote(itemModel)
        if (res is NetworkResult.Success) {
            res.value.let {
                // The new val shadows the parameter, but inside its own initializer the name still
                // means the parameter. The entry must be in uncheckedBagItems, otherwise the !!
                // throws inside the flow.
                val itemModel = local.roleItemsModel.uncheckedBagItems.find { item ->
                    item.rolItmId == itemModel.rolItmId
                }
                itemModel?.auditState = ItemAuditState.Checking
                emit(DataResult.Success(itemModel!!))
            }
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /*
    * 提交装备修复
    * */
    suspend fun submitFixedItem(itemModel: ItemModel, newDurable: Int) = flow {
        // Submits a new durability for audit. Only the cached bag entry's auditState changes, to
        // FixChecking, and its durableValue stays as it is locally. The entry must be in bagItems
        // for the !! to pass.
        val res = submitFixedItemRemote(itemModel, newDurable)
        if (res is NetworkResult.Success) {
            res.value.let {
                val itemModel = local.roleItemsModel.bagItems.find { item ->
                    item.rolItmId == itemModel.rolItmId
                }
                itemModel?.auditState = ItemAuditState.FixChecking
                emit(DataResult.Success(itemModel!!))
            }
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)



    /**
     * Submits an item's magic name and description for audit. The cached entry becomes
     * MagicChecking, and the role's available experience is replaced by rolExp from the reply.
     */
    suspend fun submitMagicItem(itemModel: ItemModel) : Flow<DataResult<ItemModel>> = flow{
        val result = submitMagicItemRemote(itemModel)
        when (result) {
            is NetworkResult.Success -> {
                val value = result.value
                // apply runs on the nullable find result, so a missing entry reaches the !! below
                // as null.
                val targetItem = local.roleItemsModel.bagItems.find { it.rolItmId==itemModel.rolItmId }.apply {
                    this?.auditState=ItemAuditState.MagicChecking
                }
                local.roleGameInfoModel.roleAbilityModel.levelModel.availableExp = value.rolExp
                emit(DataResult.Success(targetItem!!))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)

    /** Builds the request fields shared by all item operations. */
    private fun prepareBaseItemRequest(itemModel: ItemModel, dealCount: Int): JSONObject {
        // Fields shared by the itemUse, buy, pick, select and official-check requests. bagType 0,
        // buyType 1 and the item's own bagId are defaults that some callers replace. With an
        // ordered JSONObject, putting a key again replaces its value but keeps its original
        // position.
        return JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)

            put("bagType", 0)
            put("bagId", itemModel.bagId)
            put("itmId", itemModel.itmId)
            put("rolItmId", itemModel.rolItmId)
            put("romItmId", itemModel.romItmId)
            put("shpItmId", itemModel.shpItmId)
            put("buyType", 1)

            put("itmName", itemModel.name)
            put("itmDesc", itemModel.desc)
            put("itmCount", dealCount)
            put("itmWeight", itemModel.weight)
            put("itmPrice", itemModel.price)
            put("itmBelong", itemModel.itmBelong)
            put("itmType", itemModel.typeId)
            put("itmMethod", itemModel.methodId)
            // rarityId is what travels as itmRarity. The local sell formula reads itmRarity from
            // the model instead.
            put("itmRarity", itemModel.rarityId)
            put("itmExplain", itemModel.explain)
        }
    }

    private suspend fun useItemRemote(
        itemModel: ItemModel,
        isSecret:Boolean
    ) = getNetworkResult {
        // Using an item always sends a count of 1, with useType 1, whatever the stack size.
        val obj = prepareBaseItemRequest(itemModel, 1).apply {
            // useType为1：使用物品
            put("useType", 1)
            put("isPublic", if (isSecret) 1 else 0)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun consumeItemRemote(
        itemModel: ItemModel,
        dealCount: Int,
        isSecret: Boolean
        ) = getNetworkResult {
        // useType 2 consumes dealCount units. isPublic follows isSecret in the same way as for
        // use.
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            put("useType", 2)
            put("isPublic", if (isSecret) 1 else 0)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun sellItemRemote(
        itemModel: ItemModel,
        dealCount: Int
    ) = getNetworkResult {
        // useType 4 sells dealCount units. No visibility flag is sent.
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            put("useType", 4)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun fixItemRemote(
        itemModel: ItemModel,
        toFixedValue: Int
    ) = getNetworkResult {
        // useType 8 repairs, with the target durability in itmDurValue and a count of 1.
        val obj = prepareBaseItemRequest(itemModel, 1).apply {
            put("useType", 8)
            put("itmDurValue", toFixedValue)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun placeItemRemote(
        itemModel: ItemModel,
        dealCount: Int
    ) = getNetworkResult {
        // useType 5 places dealCount units into the room.
        val obj = prepareBaseItemRequest(itemModel, dealCount).apply {
            put("useType", 5)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemUse(body)
    }

    private suspend fun officialItemCheckRemote(
        itemModel: ItemModel,
        officialCheck: Int,
        officialRefuseReason: String
    ) = getNetworkResult {
        // Sends the whole stack count. rolItmId is put again with the same value, and
        // officialCheck carries 1 for an application or -1 for a close.
        val obj = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            put("rolItmId", itemModel.rolItmId)
            put("officialCheck", officialCheck)
            put("officialApplyReason", officialRefuseReason)
        }
        val body = TrpgRequestBody.create(obj)
        api.itemOfficialCheck(body)
    }

    /**
     * Shorthand for the cached role items, read through on each call.
     */
    private fun local() = local.roleItemsModel

    /* 移动背包顺序 */
    private suspend fun sortItemRemote(itemModel: ItemModel,bagType : Int = 0,itemSort : Int) = getNetworkResult {
        // useType 9 sets the sort key. bagType replaces the base default of 0, and the whole stack
        // count is sent.
        val repoParams = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            put("useType",9)
            put("bagType",bagType)
            put("itmSort",itemSort)
        }
        api.itemUse(TrpgRequestBody.create(repoParams))
    }

    /* 删除道具 */
    private suspend fun deleteItemRemote(itemModel: ItemModel,bagType : Int = 0) = getNetworkResult {
        // useType 7 deletes, always sending the full stack count. bagType 0 means the bag and 1
        // means storage, as deleteBagItem and deleteStorageItem use them.
        val repoParams = prepareBaseItemRequest(itemModel,itemModel.count).apply {
            put("useType",7)
            put("bagType",bagType)

        }
        api.itemUse(TrpgRequestBody.create(repoParams))
    }
    /* 选择大道具 */
    suspend fun selectBigItem(bagType : Int ,
                          itemModel: ItemModel,
                          gubId : String,
                          dbiId : String,
                          itmUrl : String) = flow<DataResult<ItemModel?>> {
        // bagType only chooses which cached list to search, 0 for the bag and anything else for
        // storage. It is not sent, so the request keeps the base bagType 0. The found entry takes
        // the new gubId, dbiId and itmUrl.
        val result = selectBigItemRemote(itemModel,gubId,dbiId,itmUrl)
        // The star projection is needed because the generic argument of Success cannot be checked
        // at runtime.
        if (result is NetworkResult.Success <*>){
            val newItem = if (bagType == 0){
                local().bagItems.find { it.rolItmId == itemModel.rolItmId }
            }else{
                local().storageItems.find { it.rolItmId == itemModel.rolItmId }
            }
            newItem?.apply {
                this.gubId = gubId
                this.dbiId = dbiId
                this.itmUrl = itmUrl
            }
            emit(DataResult.Success(newItem))
        }
        if (result is NetworkResult.Failure){
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun selectBigItemRemote(itemModel: ItemModel,
                                            gubId : String,
                                            dbiId : String,
                                            itmUrl : String) = getNetworkResult {
        // also and apply behave the same here. The three ids are added by indexed assignment on
        // top of the base fields.
        val params = prepareBaseItemRequest(itemModel,itemModel.count).also {
            it["gubId"] = gubId
            it["dbiId"] = dbiId
            it["itmUrl"] = itmUrl

        }
        api.selectBigItem(TrpgRequestBody.create(params))
    }

    /* 购买道具 */
    private suspend fun buyItemRemote(itemModel: ItemModel,dealCount : Int,dealType : Int) = getNetworkResult {
        // buyType 0 overrides the base's 1. The target bagId is the bag for dealType 0 and storage
        // otherwise, and the item's unlock GM id is sent as well.
        val repoParams = prepareBaseItemRequest(itemModel,dealCount).apply {
            put("buyType",0)
            put("bagId",if (dealType == 0) local().bagId
                        else  local().storageId)
            put("modUi",0)
            put("itmUnlockGmId",itemModel.unlockGmId)
        }
        api.buyRomItem(TrpgRequestBody.create(repoParams))
    }

    /* 捡道具 */
    private suspend fun pickItemRemote(itemModel: ItemModel,dealCount : Int,dealType : Int) = getNetworkResult {
        // Picking shares the buy endpoint but keeps the base's buyType 1. The bagId that ends up
        // in the body is the bag for dealType 0 and storage otherwise.
        val repoParams = prepareBaseItemRequest(itemModel,dealCount).apply {
            put("bagId",local().bagId)
            put("bagId",if (dealType == 0) local().bagId
                       else local().storageId)
            put("modUi",0)
            put("itmUnlockGmId",itemModel.unlockGmId)
        }
        api.buyRomItem(TrpgRequestBody.create(repoParams))
    }

        /***************************************登记或更改物品 开始***************************************/

    private suspend fun submitItemForAduitRemote(itemModel: ItemModel): NetworkResult<RoomItemListResp> {
        // Audit request with unlockType 0 and unlockStt 1, naming the item by rolItmId and name
        // and addressing the room's GM.
        return getNetworkResult {
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 0)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.name)
                put("unlockStt", 1)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    private suspend fun submitFixedItemRemote(
        itemModel: ItemModel,
        newDurable: Int
    ): NetworkResult<RoomItemListResp> {
        // Same audit endpoint with unlockStt 3. The requested durability is sent twice, as
        // unlockNewValue and as itmDurValue.
        return getNetworkResult {
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 0)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.name)
                put("unlockStt", 3)
                put("unlockNewValue", newDurable)
                put("itmDurValue", newDurable)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    private suspend fun submitMagicItemRemote(itemModel: ItemModel): NetworkResult<RoomItemListResp> {
        // unlockType 3 and unlockStt 4 carry the magic name and description rather than the plain
        // ones.
        return getNetworkResult {
            val jsonObj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 3)
                put("unlockId", itemModel.rolItmId)
                put("unlockName", itemModel.nameMagic)
                put("unlockNewDesc", itemModel.descMagic)
                put("unlockStt", 4)
            }
            api.submitItemForAudit(TrpgRequestBody.create(jsonObj))
        }
    }

    /***************************************登记或更改物品 结束***************************************/

        /**
         * 返还查看
         */
        suspend fun returnMagicItem(
            itemModel: ItemModel,
            itemFrom: Int
        ): Flow<DataResult<ItemModel>> {
            // Fetches an item's revealed details and writes them onto the cached entry: bag when
            // itemFrom is 0, storage otherwise. The entry must exist for the !! to pass.
            return flow {
                val res = returnMagicItemRemote(itemModel)

                if (res is NetworkResult.Success) {
                    val itemResp = res.value
                    //顺利转换 遍历所有Items 查询后展示
                    val targetItem = if (itemFrom == 0) {
                        local.roleItemsModel.bagItems.find { it.rolItmId == itemModel.rolItmId }
                    } else {
                        local.roleItemsModel.storageItems.find { it.rolItmId == itemModel.rolItmId }
                    }
                    if (targetItem != null) {
                        // isMagic becomes 1, and name and description come from the reply's
                        // itemInfo.
                        targetItem.isMagic = 1
                        targetItem.name = itemResp.itemInfo.itmName
                        targetItem.desc = itemResp.itemInfo.itmDesc
                        val labelStr = itemResp.itemInfo.itmTag
                        // Tags arrive joined by "|", and remove drops only the first empty piece.
                        // Example: "a|b|" gives a and b, and "" gives an empty list.
                        val labels = labelStr.split("|").toMutableList().apply { remove("") }
                        targetItem.labels = labels
                    }
                    emit(DataResult.Success(targetItem!!))
                }

                if (res is NetworkResult.Failure) {
                    val errMsg = res.errorMsg.errorMsg
                    emit(DataResult.Failure(errMsg))
                }
            }.flowOn(Dispatchers.IO)
        }

        /**
         * 返还查看
         */
        private suspend fun returnMagicItemRemote(itemModel: ItemModel): NetworkResult<CustomItemInfoResp> {
            return getNetworkResult {
                // Identifies the item by rolItmId alone, with the room's GM id attached.
                val jsonObj = JSONObject(true).apply {
                    put("usrId", spUtil.id)
                    put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                    put("romId", local.gameInfoModel.roomInfoModel.romId)
                    put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                    put("rolItmId", itemModel.rolItmId)
                }
                api.returnMagicItem(TrpgRequestBody.create(jsonObj))
            }
        }

    /**
     * 删除多个物品
     */
    suspend fun deleteBagItemMult( items: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        // Deletes several bag items in one request: conType 0, source and target both the bag, bag
        // types 0 and 0. On success, used capacity takes the server's bagCapacity, and the items
        // are removed from bagItems and otherServerBagItems by equals. The emitted value is the
        // cached bagItems list.
        return flow<DataResult<List<ItemModel>>> {
            // 远程数据操作
            val result = manageItemMultRemote(items, 0,roleItemModel.bagId,roleItemModel.bagId,0,0)
            if (result is NetworkResult.Success) {
                roleItemModel.bagCapacityUsed = result.value.bagCapacity //获取到新的容量
                //本地状态修改
                roleItemModel.bagItems.removeAll(items)
                roleItemModel.otherServerBagItems.removeAll(items)
                emit(DataResult.Success(roleItemModel.bagItems))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除多个物品
     */
    suspend fun deleteStorageItemMult( items: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        // The storage version uses bag types 1 and 1. It removes the items from both storage lists
        // and emits storageItems, and capacity is not updated.
        return flow<DataResult<List<ItemModel>>> {
            // 远程数据操作
            val result = manageItemMultRemote(items, 0,roleItemModel.storageId,roleItemModel.storageId,1,1)
            if (result is NetworkResult.Success) {
                result.value
                //本地状态修改
                roleItemModel.storageItems.removeAll(items)
                roleItemModel.otherServerStorageItems.removeAll(items)
                emit(DataResult.Success(roleItemModel.storageItems))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 从背包中拿出物品到仓库
     */
    suspend fun moveItemsFromBagToStorage(items: List<ItemModel>, otherItems: List<ItemModel>): Flow<DataResult<RoleItemsModel>> {
        // The work happens in moveItemsFromBagToStorageFlow. This function only moves it onto the
        // IO dispatcher.
        return moveItemsFromBagToStorageFlow(items,otherItems).flowOn(Dispatchers.IO)
    }

    /**
     * 从仓库中拿出物品到背包
     */
    suspend fun moveItemsFromStorageToBag(items: List<ItemModel>, otherItems: List<ItemModel>): Flow<DataResult<List<ItemModel>>> {
        // The work happens in moveItemsFromStorageToBagFlow, run on the IO dispatcher.
        return moveItemsFromStorageToBagFlow(items,otherItems).flowOn(Dispatchers.IO)
    }

    /**
     * 远程多物品操作
     *
     * 使用时要保证所有物品项的分配方向一致，
     * 如: 同时均从背包到仓库
     * 或: 同时均从仓库分配到背包
     */
    internal suspend fun manageItemMultRemote(items: List<ItemModel>,
                                             conType: Int,
                                             bagId: String, toBagId: String,
                                             bagType: Int, toBagType: Int
    ): NetworkResult<MoveItemsResp> {
        // The role is both sender and receiver, since toRolId repeats the current role id. The
        // items are sent only as a list of rolItmId values. The bag types follow the inline
        // mapping.
        return getNetworkResult {
            val params = JSONObject(true).also { json ->
                json["usrId"] = spUtil.getId()
                json["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                json["romId"] = local.gameInfoModel.roomInfoModel.romId
                json["conType"] = conType
                json["bagId"] = bagId
                json["bagType"] = bagType  // bag->0 storage->1
                json["toRolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                json["toBagId"] = toBagId
                json["toBagType"] = toBagType
                json["rolItmIdList"] = items.map { it.rolItmId }
            }
            api.manageItemMult(TrpgRequestBody.create(params))
        }
    }
}
