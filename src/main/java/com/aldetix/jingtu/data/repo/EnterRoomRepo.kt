/*
 * Handles entering a room, either as a player, as a GM or invisibly, and loading role cards. Each
 * public entry point returns a cold flow that runs on Dispatchers.IO and emits exactly one
 * DataResult. The flow first calls the room or role endpoint and, on success, usually makes a
 * second call for the enum list keyed by rule and mod ids. Only when both calls succeed does it
 * store the enums, map the response into the room-local storage through handleGameInfo, and emit
 * Success. Either call failing emits a Failure carrying the server's error message. Custom-server
 * keys returned by the server are kept in most-recent-first lists in SpUtil.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.GameInfoResp2GameInfoModelMapper
import com.aldetix.jingtu.data.mapper.gm.GameInfoResp2GmItemsModelMapper
import com.aldetix.jingtu.data.mapper.us.GameInfoResp2RoleGameInfoModelMapper
import com.aldetix.jingtu.data.mapper.us.GameInfoResp2RoleItemsModelMapper
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.DateUtils
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Singleton, so the GameInfoLocalStorage it writes into is shared by every caller of these entry
 * points.
 */
@Singleton
class EnterRoomRepo @Inject constructor(
    val api: TrpgApi,
    private val roomLocal: GameInfoLocalStorage,
    private val gameInfoResp2GameInfoModelMapper: GameInfoResp2GameInfoModelMapper,
    private val gameInfoResp2RoleGameInfoModelMapper: GameInfoResp2RoleGameInfoModelMapper,
    private val gameInfoResp2RoleItemsModelMapper: GameInfoResp2RoleItemsModelMapper,
    private val gameInfoResp2GmItemsModelMapper: GameInfoResp2GmItemsModelMapper
) : BaseRepo() {

    /**
     * A getter with no cached copy: every read goes to roomLocal, so it reflects the most recent
     * handleGameInfo call.
     */
    val roleGameInfo get() = roomLocal.roleGameInfoModel


    /**
     * Player entry path: it checks the room with the given password and user key, loads the enums
     * for the room's rule and mod, and then stores everything locally. The emitted value is
     * resp.roleInfoDetail, not the whole check response.
     */
    suspend fun userInRoomCheck(roomId: String, password: String = "", userKey: String = "") = flow {
        userInRoomCheckRemote(roomId, password, userKey).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    // When isHaveRole is 1, it emits a fixed failure message and makes no enum
                    // request. Nothing is written to local storage.
                    if (1 == resp.isHaveRole) {
                        emit(DataResult.Failure("没有角色"))
                    } else {
                        // The rule and mod ids come from the room inside the check response, so
                        // the enums match the room actually returned.
                        searchEnumsRemote(
                            resp.roleInfoDetail.roomInfo.rulId, resp.roleInfoDetail.roomInfo.modId
                        ).let { result1 ->
                            when (result1) {
                                is NetworkResult.Success -> {
                                    val enumsListResp = result1.value
                                    // The user key is recorded in the recent list only when the
                                    // server sent a non-empty one, so rooms on servers without a
                                    // key leave the list unchanged.
                                    if (resp.roleInfoDetail.roomInfo.csiUsrKey.isNotEmpty()) {
                                        addCustomToRecent(
                                            CustomServerResp(
                                                csiId = resp.roleInfoDetail.roomInfo.csiId,
                                                csiName = resp.roleInfoDetail.roomInfo.csiName,
                                                csiUsrKey = resp.roleInfoDetail.roomInfo.csiUsrKey
                                            )
                                        )
                                    }
                                    // handleEnums runs first, so GameInfoData.enums already holds
                                    // this room's list when handleGameInfo runs.
                                    handleEnums(enumsListResp)
                                    handleGameInfo(resp.roleInfoDetail)
                                    emit(DataResult.Success(resp.roleInfoDetail))
                                }

                                is NetworkResult.Failure -> {
                                    emit(DataResult.Failure(result1.errorMsg.errorMsg))
                                }
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same check request as userInRoomCheck but stops after it. It emits the whole check
     * response without loading enums or touching room-local storage, though it still records a
     * non-empty user key.
     */
    suspend fun checkPassword(roomId: String, password: String, userKey: String) = flow {
        userInRoomCheckRemote(roomId, password, userKey).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    if (1 == resp.isHaveRole) {
                        emit(DataResult.Failure("没有角色"))
                    } else {
                        if (resp.roleInfoDetail.roomInfo.csiUsrKey.isNotEmpty()) {
                            addCustomToRecent(
                                CustomServerResp(
                                    csiId = resp.roleInfoDetail.roomInfo.csiId,
                                    csiName = resp.roleInfoDetail.roomInfo.csiName,
                                    csiUsrKey = resp.roleInfoDetail.roomInfo.csiUsrKey
                                )
                            )
                        }
                        emit(DataResult.Success(resp))
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Player entry with a chosen role. The enum lookup uses rulId and modId from the roomInfoResp
     * argument rather than from the server response, while the custom-server key comes from the
     * response's roomInfo.
     */
    suspend fun userIntoRoomByRoomInfo(
        roleInfo: RoleInfoModel,
        roomInfoResp: RoomInfoResp,
        password: String,
        userKey: String
    ) = flow {
        userIntoRoomByRoomInfoRemote(roleInfo, roomInfoResp, password, userKey).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    searchEnumsRemote(
                        roomInfoResp.rulId, roomInfoResp.modId
                    ).let { result1 ->
                        when (result1) {
                            is NetworkResult.Success -> {
                                val enumsListResp = result1.value
                                if (resp.roomInfo.csiUsrKey.isNotEmpty()) {
                                    addCustomToRecent(
                                        CustomServerResp(
                                            csiId = resp.roomInfo.csiId,
                                            csiName = resp.roomInfo.csiName,
                                            csiUsrKey = resp.roomInfo.csiUsrKey
                                        )
                                    )
                                }
                                handleEnums(enumsListResp)
                                handleGameInfo(resp)
                                emit(DataResult.Success(resp))
                            }

                            is NetworkResult.Failure -> {
                                emit(DataResult.Failure(result1.errorMsg.errorMsg))
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Keeps the player's custom-server list most-recent-first. Any entry with the same csiUsrKey
     * is removed, the new one goes to index 0, and one entry is dropped from the end if the size
     * then exceeds 10. Example: 10 stored entries plus a new key gives 11, so the oldest is
     * removed. If the key already existed, the count stays at 10 and only its position changes.
     */
    fun addCustomToRecent(server: CustomServerResp) {
        val custom: MutableList<CustomServerResp> =
            SpUtil.customServerUserKeyList.toMutableList()
        custom.removeWhen { it.csiUsrKey == server.csiUsrKey }
        custom.add(0, server)
        if (custom.size > 10) {
            custom.removeLast()
        }
        // The list is read from SpUtil's static property but written back through
        // SpUtil.getInstance(), so the persisted value is replaced as a whole.
        SpUtil.getInstance().customServerUserKeyList = custom
    }

    /**
     * GM entry path. It mirrors userIntoRoomByRoomInfo, but the key recorded is csiGmKey and it
     * goes into the GM list instead of the player list.
     */
    suspend fun gmIntoRoom(
        roomInfoResp: RoomInfoResp,
        gmKey: String = "",
    ) = flow {
        gmIntoRoomRemote(roomInfoResp, gmKey).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    searchEnumsRemote(resp.roomInfo.rulId, resp.roomInfo.modId).let { result1 ->
                        when (result1) {
                            is NetworkResult.Success -> {
                                val enumsListResp = result1.value
                                if (resp.roomInfo.csiGmKey.isNotEmpty()) {
                                    addCustomToGm(
                                        CustomServerResp(
                                            csiId = resp.roomInfo.csiId,
                                            csiName = resp.roomInfo.csiName,
                                            csiGmKey = resp.roomInfo.csiGmKey
                                        )
                                    )
                                }
                                handleEnums(enumsListResp)
                                handleGameInfo(resp)
                                emit(DataResult.Success(resp))
                            }

                            is NetworkResult.Failure -> {
                                emit(DataResult.Failure(result1.errorMsg.errorMsg))
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same most-recent-first, trim-past-10 handling as addCustomToRecent, with entries matched by
     * csiGmKey and kept in the separate GM list.
     */
    fun addCustomToGm(server: CustomServerResp) {
        val custom: MutableList<CustomServerResp> =
            SpUtil.customServerGmKeyList.toMutableList()
        custom.removeWhen { it.csiGmKey == server.csiGmKey }
        custom.add(0, server)
        if (custom.size > 10) {
            custom.removeLast()
        }
        SpUtil.getInstance().customServerGmKeyList = custom
    }

    /**
     * Loads a role card's detail. The enums are looked up with the role's own rulId and modId, and
     * handleGameInfo is called with isRoleCard true so the role items model is also replaced in
     * player mode.
     */
    suspend fun searchRoleInfoCard(
        roleInfo: RoleInfoModel
    ) = flow {
        searchRoleInfoCardRemote(roleInfo).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    searchEnumsRemote(roleInfo.rulId, roleInfo.modId).let { result1 ->
                        when (result1) {
                            is NetworkResult.Success -> {
                                val enumsListResp = result1.value
                                handleEnums(enumsListResp)
                                handleGameInfo(resp, true)
                                emit(DataResult.Success(resp))
                            }

                            is NetworkResult.Failure -> {
                                emit(DataResult.Failure(result1.errorMsg.errorMsg))
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchRoleInfoCardRemote(
        roleInfo: RoleInfoModel
    ) = getNetworkResult {
        // JSONObject(true) makes fastjson keep insertion order, so the request body fields are
        // serialized in the order they are put.
        val map = JSONObject(true)
        map["usrId"] = spUtil.id
        map["romId"] = roleInfo.romId
        map["rolId"] = roleInfo.rolId
        map["modId"] = roleInfo.modId
        api.userRoleInfoDetail(TrpgRequestBody.create(map))
    }

    /**
     * Same flow as searchRoleInfoCard but backed by the craft detail endpoint. The result is also
     * stored with isRoleCard true.
     */
    suspend fun searchRoleInfoByCraft(
        roleInfo: RoleInfoModel
    ) = flow {
        searchRoleInfoByCraftRemote(roleInfo).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    searchEnumsRemote(roleInfo.rulId, roleInfo.modId).let { result1 ->
                        when (result1) {
                            is NetworkResult.Success -> {
                                handleEnums(result1.value)
                                handleGameInfo(resp, true)
                                emit(DataResult.Success(resp))
                            }

                            is NetworkResult.Failure -> {
                                emit(DataResult.Failure(result1.errorMsg.errorMsg))
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchRoleInfoByCraftRemote(
        roleInfo: RoleInfoModel
    ) = getNetworkResult<GameInfoResp> {
        // Unlike the card request, only the user id and role id are sent, with no room or mod id.
        val map = JSONObject(true)
        map["usrId"] = spUtil.id
        map["rolId"] = roleInfo.rolId
        api.roleInfoDetailByCraft(TrpgRequestBody.create(map))
    }


    /**
     * The nickname is read from the cached user info and is sent as null when no user info model
     * is loaded.
     */
    private suspend fun gmIntoRoomRemote(
        roomInfoResp: RoomInfoResp,
        gmKey: String = "",
    ) = getNetworkResult {
        val map = JSONObject(true)
        map["usrId"] = spUtil.id
        map["usrNickName"] = spUtil.userInfoModel?.nickName
        map["romId"] = roomInfoResp.romId
        map["romName"] = roomInfoResp.romName
        map["csiGmKey"] = gmKey
        api.gmIntoRoom(TrpgRequestBody.create(map))
    }

    /**
     * A single request that carries the password and user key, shared by userInRoomCheck and
     * checkPassword.
     */
    private suspend fun userInRoomCheckRemote(roomId: String, password: String = "", userKey: String) =
        getNetworkResult {
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["romId"] = roomId
            map["romPassword"] = password
            map["csiUsrKey"] = userKey
            api.userInRoomCheck(TrpgRequestBody.create(map))
        }


    /**
     * Writes the enum response in two places: the full response into roomLocal and its
     * enumListInfo into the global GameInfoData.enums.
     */
    fun handleEnums(enumsResp: EnumsByListResp) {
        roomLocal.setEnumes(enumsResp)
        GameInfoData.enums = enumsResp.enumListInfo
    }

    /**
     * Rebuilds the room-local models from one game info response. This covers the shared game
     * info, the storage and shop switches, and then either GM items or player models depending on
     * the current mode. It also sets the money unit and the room GM id, and updates counters for
     * official-server players.
     */
    @JvmOverloads
    fun handleGameInfo(gameInfoResp: GameInfoResp, isRoleCard : Boolean = false) {
        roomLocal.gameInfoModel = BothGameInfoModel()

        roomLocal.gameInfoModel = gameInfoResp2GameInfoModelMapper.map(gameInfoResp)
        gameInfoResp.roomInfo?.let {
            // Storage and shop are treated as open only when the server value is the string "0".
            // With no roomInfo, both flags keep their previous values.
            roomLocal.roomItemsModel.isStorageOpen = it.houseOpen == "0" //房间内的房间设置
            roomLocal.roomItemsModel.isShopOpen = it.shopOpen == "0"
        }

        // In GM mode only the GM items are replaced. In player mode the role items are replaced
        // only for role cards, while roleGameInfoModel is replaced on every call.
        if (spUtil.isGmMode()) {
            roomLocal.gmGameInfoModel.gmItemsModel =
                gameInfoResp2GmItemsModelMapper.map(gameInfoResp)
        } else {
            if (isRoleCard) roomLocal.roleItemsModel = gameInfoResp2RoleItemsModelMapper.map(gameInfoResp)
            roomLocal.roleGameInfoModel = gameInfoResp2RoleGameInfoModelMapper.map(gameInfoResp)

        }
        // The money unit comes from the room's modFlag when it is non-empty, and otherwise from
        // the role's modFlag. If the chosen source object is null, the unit is left unchanged.
        if (StringUtils.isEmpty(gameInfoResp.roomInfo?.modFlag)) {
            gameInfoResp.roleInfo?.let {
                GameInfoLocalStorage.moneyUnit = GameInfoData.getMod(it.modFlag).moneyUnit
            }
        } else {
            gameInfoResp.roomInfo?.let {
                GameInfoLocalStorage.moneyUnit = GameInfoData.getMod(it.modFlag).moneyUnit
            }
        }
        // Read from the freshly mapped gameInfoModel, so the stored GM id always belongs to the
        // response just handled.
        spUtil.roomGmId = roomLocal.gameInfoModel.roomInfoModel.gmId

        // Official server players: count played games and flag the feedback prompts
        if (spUtil.isOfficialServer && !SpUtil.isGmMode()) {
            // Each handled response that has a non-empty looId adds one to the played-game count.
            // Entering the same game again therefore counts again.
            if (!gameInfoResp.looId.isNullOrEmpty()) {
                spUtil.usOfficialPlayedGameNum += 1
                spUtil.toShowFeedbackGuide = true
                Timber.d("LLL_${gameInfoResp.looId}")
            }

            if (!gameInfoResp.msiDateTime.isNullOrEmpty()) {
                spUtil.officialGameStartTime = gameInfoResp.msiDateTime!!
                // The red-dot flag is set from the hour count that DateUtils.getHours gives for
                // the current time and msiDateTime. It is true at 3 or more, so a game started
                // four hours earlier sets it and one started one hour earlier clears it.
                SpUtil.toShowFeedbackRedNotify = DateUtils.getHours(
                    DateUtils.getCurrentDateYYYYMMDDHHMMSS(),
                    gameInfoResp.msiDateTime
                ) >= 3

                Timber.d("LLL_${gameInfoResp.msiDateTime}")
            }
        }

        roomLocal.logAllData()
    }


    /**
     * Public so that other callers can fetch enums. getNetworkResult turns the inherited
     * searchEnumsRequest into a NetworkResult.
     */
    suspend fun searchEnumsRemote(rulIdStr: String, modIdStr: String) =
        getNetworkResult<EnumsByListResp> { searchEnumsRequest(rulIdStr, modIdStr) }

    private suspend fun userIntoRoomByRoomInfoRemote(
        roleInfo: RoleInfoModel,
        roomInfoResp: RoomInfoResp,
        password: String,
        userKey: String
    ) =
        getNetworkResult {
            // Besides the room and role identifiers, the body carries the display names and mod
            // version taken from the arguments, along with the password and user key.
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["rolId"] = roleInfo.rolId
            map["usrNickName"] = spUtil.userInfoModel?.nickName
            map["rolName"] = roleInfo.rolName
            map["romId"] = roomInfoResp.romId
            map["modId"] = roomInfoResp.modId
            map["romName"] = roomInfoResp.romName
            map["rulName"] = roomInfoResp.rulName
            map["modId"] = roomInfoResp.modId
            map["modName"] = roomInfoResp.modName
            map["modVersion"] = roomInfoResp.modVersion
            map["oldRomId"] = roleInfo.romId //封存角色原romId
            map["romPassword"] = password
            map["csiUsrKey"] = userKey
            api.userIntoRoom(TrpgRequestBody.create(map))
        }

    /**
     * Invisible entry: it takes the rule and mod ids from the response's roomInfo and stores
     * everything like the other entry paths, but records no custom-server key.
     */
    suspend fun enterRoomInvisible(
        romId: String
    ) = flow {
        enterRoomInvisibleRemote(romId).let { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val resp = result.value
                    searchEnumsRemote(resp.roomInfo.rulId, resp.roomInfo.modId).let { result1 ->
                        when (result1) {
                            is NetworkResult.Success -> {
                                handleEnums(result1.value)
                                handleGameInfo(resp)
                                emit(DataResult.Success(resp))
                            }


                            is NetworkResult.Failure -> {
                                emit(DataResult.Failure(result1.errorMsg.errorMsg))
                            }
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun enterRoomInvisibleRemote(
        romId: String
    ) =
        getNetworkResult {
            // Only the user id and room id are sent; no password or key is included for this
            // entry.
            val map = JSONObject(true)
            map["usrId"] = spUtil.id
            map["romId"] = romId
            api.enterRoomInvisible(TrpgRequestBody.create(map))
        }

}
