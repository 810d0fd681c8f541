/*
 * Loads a guided module's character and game data from the server and submits the finished
 * character back. The expected order is searchGuideRoleInfo, then searchGuideGameInfo, which
 * stores the server copy through setOriginData. After that, the update and setter methods write
 * the user's edits into local.roleGameInfoModel. Finally, createGuideRole merges those edits into
 * the stored server objects and posts them. The lateinit fields are the state these steps share,
 * so createGuideRole fails if it runs before a successful searchGuideGameInfo.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.common.ext.toJingTuFileUri
import com.aldetix.jingtu.data.dto.response.CreateGuideRoleResp
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.SearchRecRolesResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ModModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because this is a singleton, the server copy stored by setOriginData stays available to later
 * callers of the same instance.
 */
@Singleton
class GuideCreateRoleRepo @Inject constructor(
    private val api: TrpgApi,
    private val enterRoomRepo: EnterRoomRepo,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * Server-side originals; createGuideRole changes them in place. Reading them before
     * setOriginData throws UninitializedPropertyAccessException.
     */
    lateinit var roleInfo: RoleInfoResp
    lateinit var basicList: MutableList<RoleInfoResp.Basic>
    lateinit var pfcs: List<PfcOneResp>

    /**
     * The local model is where every update method writes and where createGuideRole reads the
     * user's choices.
     */
    fun getRoleGameInfo() = local.roleGameInfoModel

    /**
     * 原始数据
     */
    fun setOriginData(gameInfo: GameInfoResp) {
        // Only references are kept, so createGuideRole's edits to basicList and the others also
        // show through gameInfo.
        this.roleInfo = gameInfo.roleInfo
        this.basicList = gameInfo.basicList
        this.pfcs = gameInfo.pfcRoleOneList
    }

    fun updateAttrs(attrs: List<AttrModel>) {
        // toMutableList stores a new list, so later changes to the caller's list do not change it,
        // although the elements are shared.
        getRoleGameInfo().roleAbilityModel.attrModel.attrs = attrs.toMutableList()
    }

    fun updatePfcs(pfcs: List<PfcModel>) {
        getRoleGameInfo().roleAbilityModel.pfcs = pfcs.toMutableList()
    }

    /**
     * 设置头像
     */
    fun setAvatar(uri: String) {
        // createGuideRole sends the suffix as rolHead; the full URI is derived from it here.
        local.roleGameInfoModel.roleInfoModel.avatarUriSuffix = uri
        local.roleGameInfoModel.roleInfoModel.avatarUri = uri.toJingTuFileUri()
    }

    /**
     * 创建引导模组角色
     */
    suspend fun createGuideRole() = flow<DataResult<CreateGuideRoleResp>> {
        // The user's name, sex, job and avatar overwrite the server copy; sex goes through
        // getSexToServer to get the server's form.
        val roleInfoModel = local.roleGameInfoModel.roleInfoModel

        roleInfo.rolName = roleInfoModel.rolName
        roleInfo.rolSex = RoleInfoModel.getSexToServer(roleInfoModel.sex)
        roleInfo.rolClassName = roleInfoModel.job
        roleInfo.rolHead = roleInfoModel.avatarUriSuffix

        // 设置属性
        if (roleInfo.attrList[0].atrValueBase == 0) {
            val attrs = local.roleGameInfoModel.roleAbilityModel.attrModel.attrs
            roleInfo.attrList[0].atrValueBase =
                attrs[0].nowValue + attrs[1].nowValue
            roleInfo.attrList[0].atrValueMax =
                attrs[0].maxValue + attrs[1].maxValue

            roleInfo.attrList[1].atrValueBase =
                attrs[2].nowValue + attrs[3].nowValue
            roleInfo.attrList[1].atrValueMax =
                attrs[2].maxValue + attrs[3].maxValue

            roleInfo.attrList[3].atrValueBase = attrs[0].nowValue
            roleInfo.attrList[3].atrValueMax = attrs[0].maxValue

            roleInfo.attrList[4].atrValueBase = attrs[1].nowValue
            roleInfo.attrList[4].atrValueMax = attrs[1].maxValue

            roleInfo.attrList[5].atrValueBase = attrs[2].nowValue
            roleInfo.attrList[5].atrValueMax = attrs[2].maxValue

            roleInfo.attrList[6].atrValueBase = attrs[3].nowValue
            roleInfo.attrList[6].atrValueMax = attrs[3].maxValue
        }

        // Types 02, 03 and 04 are rebuilt from local data on every call, so the entries for those
        // types added below replace the server ones.
        basicList.removeWhen { it.bscType == "02" }
        basicList.removeWhen { it.bscType == "03" }
        basicList.removeWhen { it.bscType == "04" }

        val appearance = local.roleGameInfoModel.roleBackgroundModel.appearance
        basicList.add(
            RoleInfoResp.Basic(
                rolBscId = appearance.rolBscId,
                bscType = "02",
                bscName = "外貌",
                bscValue = appearance.desc
            )
        )

        // single() throws unless there is exactly one experience; the same holds for traits below.
        local.roleGameInfoModel.roleBackgroundModel.experiences.single().let {
            basicList.add(
                RoleInfoResp.Basic(
                    rolBscId = it.rolBscId,
                    bscType = "03",
                    bscName = it.name,
                    bscValue = it.desc
                )
            )
        }

        // Traits take their id from rolTraitId, not rolBscId.
        local.roleGameInfoModel.roleBackgroundModel.traits.single().let {
            basicList.add(
                RoleInfoResp.Basic(
                    rolBscId = it.rolTraitId,
                    bscType = "04",
                    bscName = it.name,
                    bscValue = it.desc
                )
            )
        }

        // Levels are copied by position, so the server list must be at least as long as the local
        // one and in the same order, or indexing throws.
        local.roleGameInfoModel.roleAbilityModel.pfcs.forEachIndexed { index, item ->
            pfcs[index].pfoLevel = item.level
        }


        val resp = createGuideRoleRemote(
            roleInfo,
            basicList,
            pfcs
        )

        // A result that is neither Success nor Failure ends the flow without emitting anything.
        if (resp is NetworkResult.Success) {
            emit(DataResult.Success(resp.value))
        }
        if (resp is NetworkResult.Failure) {
            emit(DataResult.Failure(resp.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun createGuideRoleRemote(
        roleInfoResp: RoleInfoResp,
        basicList: List<RoleInfoResp.Basic>,
        pfcResp: List<PfcOneResp>
    ) = getNetworkResult {
        // JSONObject(true) keeps insertion order, so the keys are serialized in the order they are
        // set.
        val jsonObj = JSONObject(true)
        jsonObj["usrId"] = spUtil.id
        jsonObj["roleInfo"] = roleInfoResp
        jsonObj["basicList"] = basicList
        jsonObj["pfcRoleOneList"] = pfcResp
        api.createGuideRole(TrpgRequestBody.create(jsonObj))
    }

    /**
     * A null avatarUriSuffix leaves both avatar fields unchanged; sex is stored as given and
     * converted only at submission.
     */
    fun updateBasicInfo(name: String, sex: String, job: String, avatarUriSuffix: String? = null) {
        val roleInfoModel = local.roleGameInfoModel.roleInfoModel
        roleInfoModel.rolName = name
        roleInfoModel.sex = sex
        roleInfoModel.job = job
        if (avatarUriSuffix != null) {
            roleInfoModel.avatarUriSuffix = avatarUriSuffix
            roleInfoModel.avatarUri = avatarUriSuffix.toJingTuFileUri()
        }
    }

    /**
     * 引导模组角色卡信息
     */
    suspend fun searchGuideRoleInfo(modModel: ModModel) = flow<DataResult<SearchRecRolesResp>> {
        // Uses the same Success/Failure mapping as createGuideRole, without touching any stored
        // state.
        val resp = searchGuideRoleInfoRemote(modModel)
        if (resp is NetworkResult.Success) {
            emit(DataResult.Success(resp.value))
        }
        if (resp is NetworkResult.Failure) {
            emit(DataResult.Failure(resp.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchGuideRoleInfoRemote(modModel: ModModel) = getNetworkResult {
        val jsonObj = JSONObject(true)
        jsonObj["modFlag"] = modModel.modFlag
        // Only modFlag comes from the caller; the other two fields are fixed for every call.
        jsonObj["styId"] = "0"
        jsonObj["isModRole"] = "1"
        api.searchModRoleInfo(TrpgRequestBody.create(jsonObj))
    }

    /**
     * 请求角色对应的其他信息
     */
    suspend fun searchGuideGameInfo(rolId: String, rolBelong: Int, modModel: ModModel) = flow<DataResult<GameInfoResp>> {
        // Two requests run in sequence: game info, then the module's enums. State is written only
        // when both succeed, first setOriginData and then the room repo's handlers. A failure at
        // either step emits its error message and keeps any earlier original data.
        val resp = searchGuideGameInfoRemote(rolId, rolBelong, modModel)
        if (resp is NetworkResult.Success) {
            val respData = resp.value
            val enumsResp = enterRoomRepo.searchEnumsRemote("1", modModel.modId)
            if (enumsResp is NetworkResult.Success) {
                val enumsData = enumsResp.value
                setOriginData(respData)
                enterRoomRepo.handleEnums(enumsData)
                enterRoomRepo.handleGameInfo(respData)
                emit(DataResult.Success(respData))
            }
            if (enumsResp is NetworkResult.Failure) {
                emit(DataResult.Failure(enumsResp.errorMsg.errorMsg))
            }
        }
        if (resp is NetworkResult.Failure) {
            emit(DataResult.Failure(resp.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The request needs the user id plus the chosen role and module; rolBelong is passed through
     * unchanged.
     */
    private suspend fun searchGuideGameInfoRemote(rolId: String, rolBelong: Int, modModel: ModModel) = getNetworkResult {
        val jsonObj = JSONObject(true)
        jsonObj["usrId"] = spUtil.id
        jsonObj["rolId"] = rolId
        jsonObj["rolBelong"] = rolBelong
        jsonObj["modId"] = modModel.modId
        api.searchGuideRoleInfo(TrpgRequestBody.create(jsonObj))
    }
}
