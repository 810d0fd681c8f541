/*
 * Keeps the role's proficiencies, learned skills and the official-skill learned flags in step with
 * the server. Each public suspend method returns a cold Flow on Dispatchers.IO. When collected, it
 * calls a private remote helper that builds an insertion-ordered JSON body from the stored room,
 * game and role models and sends it through getNetworkResult. Local lists in GameInfoLocalStorage
 * change only after a NetworkResult.Success, and the flow then emits DataResult.Success; a Failure
 * emits DataResult.Failure with the error text and leaves local state alone. Nothing is sent until
 * the flow is collected, and every new collection sends the request again.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.LearnSkillResp
import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.both.game.item.replace
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 角色能力相关
 */
@Singleton
class RoleAbilityRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
) : BaseRepo() {

    /**
     * These getters read GameInfoLocalStorage directly and make no network call, so they show
     * whatever the update flows below last wrote.
     */
    fun getRoomInfoModel(): RoomInfoResp {
        return local.gameInfoModel.roomInfoModel
    }

    fun getGameInfo(): BothGameInfoModel = local.gameInfoModel

    fun getRoleInfoModel(): RoleInfoModel {
        return local.roleGameInfoModel.roleInfoModel
    }

    fun getRoleAbilityModel(): RoleAbilityModel {
        return local.roleGameInfoModel.roleAbilityModel
    }

    /**
     * Reads the level through roleAbilityModel.levelModel, so it reflects the same ability model
     * that the flows in this class update.
     */
    fun getLevel(): Int {
        return local.roleGameInfoModel.roleAbilityModel.levelModel.level
    }

    fun getOfficialSkills(): List<SkillModel> {
        return local.gameInfoModel.officialSkills
    }

    // 返回时更新
    suspend fun updatePfcList(newPfcs: List<PfcModel>): Flow<DataResult<UpdateAttrResp>> {
        // The flow is cold: the request runs only on collection, and flowOn moves both the network
        // call and the local write onto the IO dispatcher.
        return flow<DataResult<UpdateAttrResp>> {
            val result = updatePfcListRemote(newPfcs)
            if (result is NetworkResult.Success) {
                val resp = result.value
                // The stored pfcs list is replaced as a whole, and only after the server accepted
                // it; toMutableList makes a new list, so the caller's list is not the one held in
                // storage.
                local.roleGameInfoModel.roleAbilityModel.pfcs = newPfcs.toMutableList()
                emit(DataResult.Success(resp))
            }
            // On failure the stored pfcs keep their previous values, so the screen can still show
            // the old proficiencies.
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun updatePfcListRemote(newPfcs: List<PfcModel>): NetworkResult<UpdateAttrResp> {
        return getNetworkResult {
            // The fastjson JSONObject(true) constructor keeps keys in insertion order, so the body
            // is serialized in the order the fields are put.
            val jsonObject = JSONObject(true)
            jsonObject["rulId"] = local.gameInfoModel.roomInfoModel.rulId
            // The user id here comes from spUtil, inherited from BaseRepo, while learnSKillRemote
            // takes usrId from the stored role info.
            jsonObject["usrId"] = spUtil.getId()
            jsonObject["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            jsonObject["romId"] = local.gameInfoModel.roomInfoModel.romId

            // One PfcOneResp is built per model, in the same order as newPfcs; an empty newPfcs
            // sends an empty pfcRoleOneList.
            val array = ArrayList<PfcOneResp>()
            newPfcs.forEach {
                // The model's pfoId, rolPfoId and level are sent as pfoId, rolPfoId and pfoLevel.
                val pfcOldId = it.pfoId
                val rolPfoId = it.rolPfoId
                val pfcName = it.name
                val pfcDesc = it.desc
                val pfcType = it.type
                val pfcTypeName = it.typeName
                val pfcGrade = it.level
                array.add(
                    PfcOneResp(
                        rolPfoId = rolPfoId,
                        pfoId = pfcOldId,
                        pfoType = pfcType,
                        pfoTypeName = pfcTypeName,
                        pfoName = pfcName,
                        pfoDesc = pfcDesc,
                        pfoLevel = pfcGrade,
                    )
                )
            }
            // The whole list is sent in one request rather than one request per changed
            // proficiency.
            jsonObject["pfcRoleOneList"] = array
            val body = TrpgRequestBody.create(jsonObject)
            api.updatePfcList(body)
        }
    }

    // 学习官方定义技能
    suspend fun learnOfficialSkill(skill: SkillModel): Flow<DataResult<LearnSkillResp>> {
        // The passed SkillModel instance itself is mutated and stored, so a caller holding it sees
        // the new rolSkoId and learned state.
        return flow<DataResult<LearnSkillResp>> {
            val result = learnSKillRemote(skill)
            if (result is NetworkResult.Success) {
                val resp = result.value
                // rolSkoId is the server's id for this role's copy of the skill; forget, update
                // and submit all find the local entry by it rather than by skoId.
                skill.rolSkoId = resp.rolSkoId
                skill.isLearned = true
                skill.auditState = SkillTraitAuditState.Passed
                // Inserting at index 0 puts the newest skill first in the role's list.
                local.roleGameInfoModel.roleAbilityModel.skills.add(0, skill)

                // 更新官方技能列表中已学习状态
                local.gameInfoModel.officialSkills.firstOrNull { it.skoId == skill.skoId }?.also { it.isLearned = true }
                // The emitted value is the raw server response, not the updated SkillModel.
                emit(DataResult.Success(resp))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    // 自定义技能
    suspend fun learnCustomSkill(name: String, desc: String, explain: String): Flow<DataResult<SkillModel>> {
        return flow<DataResult<SkillModel>> {
            // A custom skill is built locally with fixed marker values: typeKey "0", skoLevel -1,
            // skoItem and skoLastId "-1", skoClass 1. Its modFlag is copied from the current room.
            val skill = SkillModel(
                typeKey = "0",
                name = name,
                desc = desc,
                typeName = "自定义",
                skoLevel = -1,
                skoExplain = explain,
                skoSecret = "",
                skoClass = 1,
                skoItem = "-1",
                skoLastId = "-1",
                skoLastNum = 0,
                modFlag = local.gameInfoModel.roomInfoModel.modFlag
            )

            // skoId is not assigned before this call, so the request carries the model's own
            // skoId; it is set to "0" only after success.
            val result = learnSKillRemote(skill)
            if (result is NetworkResult.Success) {
                val resp = result.value
                skill.rolSkoId = resp.rolSkoId
                skill.skoId = "0"   // the mark of a custom skill, as the list reads it (and the server keeps it)
                skill.isLearned = true
                // Unlike an official skill, which becomes Passed, a custom one starts Locked and
                // has to go through submitSkill to reach Checking.
                skill.auditState = SkillTraitAuditState.Locked
                local.roleGameInfoModel.roleAbilityModel.skills.add(0, skill)
                // Emits the locally built SkillModel, now carrying the server's rolSkoId, rather
                // than the LearnSkillResp.
                emit(DataResult.Success(skill))
            }

            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Shared by official and custom learning. skoType carries typeKey, and isHaveSkt is always
     * sent as 0.
     */
    private suspend fun learnSKillRemote(model: SkillModel): NetworkResult<LearnSkillResp> {
        return getNetworkResult {
            val jsonObject = JSONObject(true)
            jsonObject["usrId"] = local.roleGameInfoModel.roleInfoModel.usrId
            jsonObject["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            jsonObject["romId"] = local.gameInfoModel.roomInfoModel.romId
            jsonObject["skoId"] = model.skoId
            jsonObject["skoName"] = model.name
            jsonObject["skoDesc"] = model.desc
            jsonObject["skoLevel"] = model.skoLevel
            jsonObject["skoExplain"] = model.skoExplain
            jsonObject["skoSecret"] = model.skoSecret
            jsonObject["skoClass"] = model.skoClass
            jsonObject["skoItem"] = model.skoItem
            jsonObject["skoLastId"] = model.skoLastId
            jsonObject["skoLastNum"] = model.skoLastNum
            jsonObject["modFlag"] = model.modFlag
            jsonObject["isHaveSkt"] = 0
            jsonObject["skoType"] = model.typeKey
            val body = TrpgRequestBody.create(jsonObject)
            api.skillLearn(body)
        }
    }

    // 遗忘技能, 立即更新
    suspend fun forgetSKill(skill: SkillModel): Flow<DataResult<EmptyNetworkResponse>> {
        return flow<DataResult<EmptyNetworkResponse>> {
            // The local list is touched only after the server confirms the forget, so a failed
            // call keeps the skill visible.
            val result = forgetSKillRemote(skill)
            if (result is NetworkResult.Success) {
                val resp = result.value
                val learns = local.roleGameInfoModel.roleAbilityModel.skills
                // Matching is by rolSkoId, the role-specific id, so other roles' or official
                // entries with the same skoId are not matched here.
                learns.removeWhen { it.rolSkoId == skill.rolSkoId }

                // 更新官方技能列表中已学习状态
                local.gameInfoModel.officialSkills.firstOrNull { it.skoId == skill.skoId }?.also { it.isLearned = false }
                // The official list is matched by skoId; if no official skill has that id, nothing
                // there changes.
                emit(DataResult.Success(resp))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun forgetSKillRemote(skill: SkillModel): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val jsonObject = JSONObject(true)
            jsonObject["usrId"] = spUtil.getId()
            jsonObject["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            jsonObject["romId"] = local.gameInfoModel.roomInfoModel.romId
            // delType is fixed at 0 and delOneId carries the role-specific rolSkoId, not skoId.
            jsonObject["delType"] = 0
            jsonObject["delOneId"] = skill.rolSkoId
            jsonObject["delOneName"] = skill.name
            jsonObject["delOneDesc"] = skill.desc
            val body = TrpgRequestBody.create(jsonObject)
            api.abilityForget(body)
        }
    }

    // 更新技能, 返回后替换
    suspend fun updateSkill(oldSkill: SkillModel, newName: String, newDesc: String, newExplain: String): Flow<DataResult<SkillModel>> {
        return flow<DataResult<SkillModel>> {
            val result = updateSkillRemote(oldSkill, newName, newDesc, newExplain)
            if (result is NetworkResult.Success) {
                // The skill to replace is found by rolSkoId in the stored list, not by object
                // identity with oldSkill.
                val localSkills = local.roleGameInfoModel.roleAbilityModel.skills
                val removeSkill = localSkills.firstOrNull { it.rolSkoId == oldSkill.rolSkoId }
                // copy() builds a new instance, so oldSkill itself keeps its previous name, desc
                // and state; only the copy gets the new text.
                val updateSkill = oldSkill.copy().also {
                    it.name = newName
                    it.desc = newDesc
                    it.skoExplain = newExplain
                    // An edited skill goes back to Locked with skoClass 0 and the room's current
                    // modFlag, so it needs a new submitSkill before it is checked again.
                    it.auditState = SkillTraitAuditState.Locked
                    it.modFlag = local.gameInfoModel.roomInfoModel.modFlag
                    it.skoClass = 0
                }
                // If no stored skill has that rolSkoId, the list stays unchanged, but the updated
                // copy is still emitted as a success.
                if (removeSkill != null) {
                    localSkills.replace(removeSkill, updateSkill)
                }
                emit(DataResult.Success(updateSkill))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Only the ids, skoType and the three new text fields are sent; the audit state and skoClass
     * changes are local only.
     */
    private suspend fun updateSkillRemote(oldSkill: SkillModel, newName: String, newDesc: String, newExplain: String): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val jsonObject = JSONObject(true)
            jsonObject["usrId"] = spUtil.getId()
            jsonObject["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            jsonObject["rolSkoId"] = oldSkill.rolSkoId
            jsonObject["skoType"] = oldSkill.typeKey
            jsonObject["skoName"] = newName
            jsonObject["skoDesc"] = newDesc
            jsonObject["skoExplain"] = newExplain
            val body = TrpgRequestBody.create(jsonObject)
            api.updateSkill(body)
        }
    }


    // 提交自定义或修改的之后等待审核
    suspend fun submitSkill(skill: SkillModel): Flow<DataResult<SkillModel>> {
        return flow<DataResult<SkillModel>> {
            val result = submitSkillRemote(skill)
            // Only a Success changes state; the RoomItemListResp value is never read.
            if (result is NetworkResult.Success) {
                // 直接修改状态
                val localSkill = local.roleGameInfoModel.roleAbilityModel.skills.firstOrNull { it.rolSkoId == skill.rolSkoId } ?: skill
                // Falling back to the submitted skill means its state is still set to Checking
                // even when it is not in the stored list.
                localSkill.auditState = SkillTraitAuditState.Checking
                // This emits the object that lives in the local list (or the submitted one when it is
                // not listed), so the caller sees the same instance whose state was just set to Checking.
                emit(DataResult.Success(localSkill))
            }
            // On failure the skill keeps its previous audit state.
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The body sends the room's gmId along with the role's rolSkoId and name as unlockId and
     * unlockName; unlockType and unlockStt are both fixed at 1.
     */
    private suspend fun submitSkillRemote(skill: SkillModel): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            val jsonObject = JSONObject(true)
            jsonObject["usrId"] = spUtil.getId()
            jsonObject["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
            jsonObject["romId"] = local.gameInfoModel.roomInfoModel.romId
            jsonObject["gmId"] = local.gameInfoModel.roomInfoModel.gmId
            jsonObject["unlockType"] = 1
            jsonObject["unlockId"] = skill.rolSkoId
            jsonObject["unlockName"] = skill.name
            jsonObject["unlockStt"] = 1
            val body = TrpgRequestBody.create(jsonObject)
            api.submitItemForAudit(body)
        }
    }


}
