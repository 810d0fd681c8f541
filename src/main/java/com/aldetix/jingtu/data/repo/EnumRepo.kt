/*
 * Fetches game reference data and role cards from TrpgApi and keeps local caches in step with the
 * results. Each remote call is wrapped in a cold Flow that runs on Dispatchers.IO. Each public
 * search builds an ordered fastjson body and passes the call through getNetworkResult. It then
 * turns the NetworkResult into a DataResult, or for the role-list searches into a thrown
 * NetworkException. The enum and mod-list searches write lookups into the global GameInfoData maps
 * and SpUtil.questionUrl, while role listing and deletion update mainLocal.roles. The plain
 * getters only read what the two local storages already hold, so they reflect whatever an earlier
 * search or another writer stored there.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.request.QueryEnumsByListRequestBody
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.CallBoardSearchResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.SearchRecRolesResp
import com.aldetix.jingtu.data.dto.response.UserRoleResp
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.dto.response.sp.ModListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.OutGameLocalStorage
import com.aldetix.jingtu.data.mapper.both.CallBoardNoticeResp2ModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.RoleInfoResp2RoleInfoModelMapper
import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.both.StoryLevelModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injector. It holds no mutable fields of its own: every cache it touches
 * lives in the injected storages, GameInfoData or SpUtil.
 */
@Singleton
class EnumRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val mainLocal: OutGameLocalStorage,
    private val callBoardNoticeMapper: CallBoardNoticeResp2ModelMapper,
    private val roleInfoMapper: RoleInfoResp2RoleInfoModelMapper,
) :
    BaseRepo() {
    /**
     * Reads bigitems from the in-memory game info model; nothing here fetches or refreshes it.
     */
    fun getBigitems(): MutableList<BigitemResp> {
        return local.gameInfoModel.bigitems
    }

    /**
     * Null when the game-info storage holds no role game info.
     */
    fun getRoleGameInfo(): RoleGameInfoModel? {
        return local.roleGameInfoModel
    }

    fun getRoleList(): MutableList<RoleInfoModel> {
        return mainLocal.roles
    }

    /**
     * Sends fifteen enum queries in one request. The position of each entry here is what the index
     * lookups below depend on, so inserting, removing or reordering an entry changes which
     * response list each cast reads: index 5 is modFlag, 6 modId, 7 styLevel, 9 itemType, 10
     * rarity and 12 QA.
     */
    suspend fun toSearchEnumList() = flow {
        val result = toSearchEnumListRemote(
            listOf(
                QueryEnumsByListRequestBody("ruleFlag", "JT1", "*", "*"),
                QueryEnumsByListRequestBody(
                    "modDesc", "GM_HANDBOOK", "*", "*"
                ),
                QueryEnumsByListRequestBody(
                    "modDesc", "SAS_WZZF", "*", "*"
                ),
                QueryEnumsByListRequestBody(
                    "modDesc", "BEWIN", "*", "*"
                ),
                QueryEnumsByListRequestBody(
                    "modDesc", "BEWIN_MASTER", "*", "*"
                ),
                QueryEnumsByListRequestBody("modFlag", "*", "*", "*"),
                QueryEnumsByListRequestBody("modId", "*", "*", "*"),
                QueryEnumsByListRequestBody("styLevel", "*", "*", "*"),
                QueryEnumsByListRequestBody("lastNotice", "*", "*", "*"),
                QueryEnumsByListRequestBody("itemType", "*", "*", "all"),
                QueryEnumsByListRequestBody("rarity", "*", "*", "*"),
                QueryEnumsByListRequestBody("devFlag", "JT1", "*", "*"),
                QueryEnumsByListRequestBody("QA", "*", "*", "*"),
                QueryEnumsByListRequestBody("raffleDesc", "*", "*", "*"),
                QueryEnumsByListRequestBody("groupPlan", "*", "*", "*"),
            )
        )
        // The flow completes without emitting anything if the result is neither Success nor
        // Failure.
        if (result is NetworkResult.Success) {
            result.value.apply {
                // Indices below follow the order of the enum query list above
                val modInfoList = (this.enumListInfo[5] as EnumsByListResp).listInfo
                // Pre-filled with one empty ModModel per modFlag entry, so both loops can fill
                // models by position instead of searching for them.
                val modModelList = mutableListOf<ModModel>().apply {
                    repeat(modInfoList.size) {
                        add(ModModel())
                    }
                }
                modInfoList.apply {
                    for (index in indices) {
                        get(index).listValue.let {
                            GameInfoData.MOD_NAME_FLAG[it] = get(index).listName
                            modModelList[index].apply {
                                this.modName = it
                                this.modFlag = get(index).listName
                            }
                        }
                    }
                }
                (this.enumListInfo[6] as EnumsByListResp).listInfo.apply {
                    // The modId list is matched to modModelList by position alone, so the i-th
                    // modId is taken to belong to the i-th modFlag. A modId list longer than the
                    // modFlag list makes modModelList[index] throw IndexOutOfBoundsException.
                    for (index in indices) {
                        get(index).listValue.let {
                            GameInfoData.MOD_FLAG_ID[it] = get(index).listName
                            modModelList[index].modId = get(index).listName
                        }
                    }
                }

                // Story levels keep server order as StoryLevelModel(listValue, listName) pairs.
                // GameInfoData.storyLevelModelList refers to this same list, which is why
                // assigning it inside the loop still leaves it holding every entry.
                val storyLevelList = mutableListOf<StoryLevelModel>()
                (this.enumListInfo[7] as EnumsByListResp).listInfo.apply {
                    for (index in indices) {
                        get(index).listValue.let {
                            storyLevelList.add(
                                StoryLevelModel(
                                    get(index).listValue, get(index).listName
                                )
                            )
                            GameInfoData.storyLevelModelList = storyLevelList
                        }
                    }
                }

                (this.enumListInfo[9] as EnumsByListResp).listInfo.apply {
                    // Item types are keyed by listName and map to listValue, the opposite
                    // direction from the mod maps above. A repeated listName keeps the later
                    // value.
                    forEach { itemTypeInfo ->
                        GameInfoData.ITEM_TYPE[itemTypeInfo.listName] =
                            itemTypeInfo.listValue

                    }
                }
                (this.enumListInfo[10] as EnumsByListResp).listInfo.apply {
                    // Same keying as ITEM_TYPE: listName to listValue, with later duplicates
                    // overwriting earlier ones.
                    forEach { rarityInfo ->
                        GameInfoData.RARITY_TYPE[rarityInfo.listName] = rarityInfo.listValue
                    }
                }
                (this.enumListInfo[12] as EnumsByListResp).listInfo.apply {
                    forEach {
                        // Each iteration overwrites questionUrl, so only the last QA entry
                        // survives, and an empty QA list leaves the previous value untouched.
                        SpUtil.questionUrl = it.listValue
                    }
                }
                // The whole EnumsByListResp is emitted only after every global above is written.
                // Collectors read the unused entries (0–4, 8, 11, 13, 14) themselves, by the same
                // positions.
                this.let {
                    emit(DataResult.Success(it))
                }
            }
        }
        // Only the message string is passed on, not the whole error object.
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * GameInfoData.modList is assigned before the emit, so a collector already sees the updated
     * global when it receives the response.
     */
    suspend fun toSearchUserModList() = flow {
        val result = toSearchUserModListRemote()
        if (result is NetworkResult.Success) {
            result.value.apply {
                GameInfoData.modList = modInfoList
                emit(DataResult.Success(this))
            }
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The payload is an empty ordered JSON object; the request carries no filter fields.
     */
    private suspend fun toSearchUserModListRemote(): NetworkResult<ModListResp> {
        return getNetworkResult {
            api.queryUserModList(
                TrpgRequestBody.create(JSONObject(true))
            )
        }
    }

    /**
     * JSONObject(true) is fastjson's ordered mode, so keys serialize in insertion order. The whole
     * enumList is put as one array value under "enumList".
     */
    private suspend fun toSearchEnumListRemote(enumList: List<QueryEnumsByListRequestBody>): NetworkResult<EnumsByListResp> {
        return getNetworkResult {
            api.queryEnumsByListNEW(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("enumList", enumList)
                })
            )
        }
    }

    /**
     * Unlike the DataResult-emitting searches, a failure here is thrown as NetworkException, so
     * collectors must catch it. On success the mapped roles replace mainLocal.roles before the
     * same list is emitted.
     */
    suspend fun searchAllRoles(toRefresh: Boolean = false) = flow {
        val result = searchRoleListRemote()
        if (result is NetworkResult.Success) {
            val list = result.value.roleList.map { roleInfoMapper.map(it) }.toMutableList()
            mainLocal.roles = list
            emit(list)
        }
        if (result is NetworkResult.Failure) {
            throw NetworkException(result.errorMsg)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Returns the same mainLocal.roles as getRoleList, so the two are interchangeable.
     */
    fun getAllRoles(): MutableList<RoleInfoModel> {
        return mainLocal.roles
    }

    /**
     * Same request as searchAllRoles but narrowed by modFlag and nowRomId. The result is emitted
     * without touching mainLocal.roles, and failure is again thrown rather than emitted.
     */
    suspend fun searchRolesInMod(modFlag: String, nowRomId: String) = flow {
        val result = searchRoleListRemote(modFlag = modFlag, nowRomId = nowRomId)
        if (result is NetworkResult.Success) {
            emit(result.value.roleList.map { roleInfoMapper.map(it) }.toMutableList())
        }
        if (result is NetworkResult.Failure) {
            throw NetworkException(result.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Every filter defaults to "*". searchAllRoles relies on this by passing no arguments, while
     * usrId always comes from spUtil.getId().
     */
    private suspend fun searchRoleListRemote(
        romId: String = "*",
        rulId: String = "*",
        rolName: String = "*",
        modFlag: String = "*",
        nowRomId: String = "*",
    ): NetworkResult<UserRoleResp> {
        return getNetworkResult {
            api.searchRoles(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("usrId", spUtil.getId())
                    put("romId", romId)
                    put("rulId", rulId)
                    put("rolName", rolName)
                    put("modFlag", modFlag)
                    put("nowRomId", nowRomId)
                })
            )
        }
    }

    /**
     * Maps each returned rolInfoList entry to RoleInfoModel. Failure is emitted as a DataResult
     * rather than thrown.
     */
    suspend fun searchModRoleInfo(roomInfoResp: RoomInfoResp): Flow<DataResult<MutableList<RoleInfoModel>>> {
        return flow {
            val result = searchModRoleInfoRemote(roomInfoResp)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value.rolInfoList.map { roleInfoMapper.map(it) }.toMutableList()))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only modFlag, styId and isModRole from the room response are sent; the rest of RoomInfoResp
     * is ignored.
     */
    private suspend fun searchModRoleInfoRemote(roomInfoResp: RoomInfoResp): NetworkResult<SearchRecRolesResp> {
        return getNetworkResult {
            api.searchModRoleInfo(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("modFlag", roomInfoResp.modFlag)
                    put("styId", roomInfoResp.styId)
                    put("isModRole", roomInfoResp.isModRole)
                })
            )
        }
    }

    /**
     * The local cache is changed only after the server reports success. A failed delete leaves
     * mainLocal.roles as it was.
     */
    suspend fun deleteRole(roleId: String): Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            val result = deleteRoleRemote(roleId)
            if (result is NetworkResult.Success) {
                result.value.apply {
                    // Every cached role whose rolId equals roleId is pruned, so duplicates with
                    // that id go too.
                    mainLocal.roles.removeWhen { it.rolId == roleId }
                    emit(DataResult.Success(this))
                }
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Public, unlike the other remote helpers. Calling it directly deletes on the server without
     * pruning mainLocal.roles.
     */
    suspend fun deleteRoleRemote(roleId: String): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            api.deleteRole(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("usrId", spUtil.getId())
                    put("rolId", roleId)
                })
            )
        }
    }

    /**
     * Emits the raw RoleInfoResp without mapping it, and does not add the new role to
     * mainLocal.roles.
     */
    suspend fun createModRole(
        roomInfoResp: RoomInfoResp,
        roleInfo: RoleInfoModel
    ): Flow<DataResult<RoleInfoResp>> {
        return flow {
            val result = createModRoleRemote(roomInfoResp, roleInfo)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun createModRoleRemote(
        roomInfoResp: RoomInfoResp,
        roleInfo: RoleInfoModel
    ): NetworkResult<RoleInfoResp> {
        return getNetworkResult {
            api.createModRole(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("usrId", spUtil.getId())
                    // If getUserInfoModel() returns null, usrNickName and usrHead are put with
                    // null values instead of failing.
                    put("usrNickName", spUtil.getUserInfoModel()?.nickName)
                    put("usrHead", spUtil.getUserInfoModel()?.headUri)
                    put("rulId", roomInfoResp.rulId)
                    put("romId", roomInfoResp.romId)
                    put("modId", roomInfoResp.modId)
                    put("modVersion", roomInfoResp.modVersion)
                    put("modFlag", roomInfoResp.modFlag)
                    put("modName", roomInfoResp.modName)
                    put("modRolId", roleInfo.rolId)
                    put("rolBelong", roleInfo.rolBelong)
                })
            )
        }
    }

    /**
     * The created role is mapped to RoleInfoModel but not added to mainLocal.roles. The cache
     * changes only when searchAllRoles runs again.
     */
    suspend fun createRole(roleInfo: RoleInfoModel): Flow<DataResult<RoleInfoModel>> {
        return flow {
            val result = createRoleRemote(roleInfo)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(roleInfoMapper.map(result.value)))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun createRoleRemote(roleInfo: RoleInfoModel): NetworkResult<RoleInfoResp> {
        return getNetworkResult {
            api.createRole(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("usrId", spUtil.getId())
                    put("usrNickName", spUtil.getUserInfoModel()?.nickName)
                    put("rulId", roleInfo.rulId)
                    put("modId", roleInfo.modId)
                    // modVersion and all class fields (clsId, clsName, clsType, rolClass,
                    // rolClassName) are fixed constants here, not read from roleInfo. rolHead
                    // carries avatarUriSuffix and rolHeadId carries avatarId.
                    put("modVersion", "")
                    put("modFlag", roleInfo.modFlag)
                    put("modName", roleInfo.modName)
                    put("clsId", "0")
                    put("clsName", "")
                    put("clsType", "999")
                    put("rolClass", "999")
                    put("rolClassName", "")
                    put("rolName", roleInfo.rolName)
                    put("rolHead", roleInfo.avatarUriSuffix)
                    put("rolHeadId", roleInfo.avatarId)
                    put("rolLevel", roleInfo.rolLevel)
                })
            )
        }
    }

    /**
     * The mapper turns the whole search response into the notice list in one call.
     */
    suspend fun searchCallBoard(pageIndex: Int): Flow<DataResult<List<CallBoardNoticeModel>>> {
        return flow {
            val result = searchCallBoardRemote(pageIndex)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(callBoardNoticeMapper.map(result.value)))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pageIndex is sent unchanged as pageNum, alongside the fixed page size.
     */
    private suspend fun searchCallBoardRemote(pageIndex: Int): NetworkResult<CallBoardSearchResp> {
        return getNetworkResult {
            api.searchCallBoard(
                TrpgRequestBody.create(JSONObject(true).apply {
                    put("pageNum", pageIndex)
                    put("pageSize", EnumRepo.NOTICE_PAGE_SIZE)
                })
            )
        }
    }

    companion object {

        /**
         * Page size for every call-board request, so each page asks for at most 10 notices.
         */
        const val NOTICE_PAGE_SIZE = 10
    }
}
