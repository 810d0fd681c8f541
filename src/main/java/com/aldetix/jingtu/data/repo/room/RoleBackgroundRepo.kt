/*
 * Keeps a role's background (appearance, experiences and traits) in step between
 * GameInfoLocalStorage and the server. Each flow-returning edit builds a fastjson request from ids
 * read out of local storage at call time and sends it through TrpgApi inside getNetworkResult.
 * Local state changes only on NetworkResult.Success, just before DataResult.Success is emitted; on
 * NetworkResult.Failure only the error message is emitted and local state is left alone. The Guide
 * methods skip the network and change local state only. Every flow body runs on Dispatchers.IO.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoomItemListResp
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleBackgroundModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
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
 * The class holds no state of its own beyond api and local; all role and room data it reads or
 * changes lives in local, and usrId comes from spUtil, inherited from BaseRepo.
 */
@Singleton
class RoleBackgroundRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {

    fun getRoomInfoModel(): RoomInfoResp {
        return local.gameInfoModel.roomInfoModel
    }

    fun getGameInfo(): BothGameInfoModel {
        return local.gameInfoModel
    }

    /**
     * updateTrait, deleteTrait and addTrait reach the traits list through this getter, so they act
     * on whatever background model local holds at the moment of each call.
     */
    fun getBackGround(): RoleBackgroundModel {
        return local.roleGameInfoModel.roleBackgroundModel
    }

    fun getAbility(): RoleAbilityModel {
        return local.roleGameInfoModel.roleAbilityModel
    }

    /**
     * Reads the level through the ability model, the same path getAbility returns.
     */
    fun getLevel(): Int {
        return local.roleGameInfoModel.roleAbilityModel.levelModel.level
    }

    /**
     * 仅更新自己
     */
    fun updateGuideAppearance(newValue: String) {
        // Changes only the local appearance text; no request is sent and rolBscId is not touched.
        local.roleGameInfoModel.roleBackgroundModel.appearance.apply {
            desc = newValue
        }
    }

    /**
     * 更新角色外貌（远程 + 本地）
     */
    suspend fun updateAppearance(
        newValue: String
    ): Flow<DataResult<UpdateAttrResp>> {
        return flow {
            // The appearance is read before the request, so data.desc still holds the old text
            // when it is sent as the previous value.
            val data =
                local.roleGameInfoModel.roleBackgroundModel.appearance
            // editType "12" is the same constant that updateExperience and updateTrait pass.
            val response = updateRoleBasicInfoRemote(
                data.rolBscId, "外貌" , data.desc, newValue,"12"
            )
            // Example: desc "A", newValue "B" sends editValueOld "A" and editValueBase "B"; on
            // Success desc becomes "B" and the server's UpdateAttrResp is emitted.
            if (response is NetworkResult.Success) {
                val successData = response.value
                // 本地更新
                local.roleGameInfoModel.roleBackgroundModel.appearance.apply {
                    desc = newValue
                }
                emit(
                    DataResult.Success(
                        successData
                    )
                )
            }
            // On Failure desc keeps its old value and only the error text reaches the collector.
            if (response is NetworkResult.Failure) {
                emit(
                    DataResult.Failure(
                        response.errorMsg.errorMsg
                    )
                )
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 角色基础信息远程更新
     */
    private suspend fun updateRoleBasicInfoRemote(
        editId: String,
        editName:String,
        oldValue: String,
        newValue: String,
        type:String
    ): NetworkResult<UpdateAttrResp> {
        return getNetworkResult {
            // The true flag makes fastjson keep keys in insertion order, so the body is serialized
            // in the order of these puts.
            val m = JSONObject(true).apply {
                // The room and role ids are read from local when the request is built, so they
                // must already be loaded before any remote edit runs.
                put("rulId", local.gameInfoModel.roomInfoModel.rulId)
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                // editId names the row being edited: rolBscId for appearance and experiences,
                // rolTraitId for traits.
                put("editId", editId)
                put("editType", type)
                put("editName", editName)
                put("editValueOld", oldValue)
                put("editValueBase", newValue)
            }
            api.updateRoleBasicInfo(
                TrpgRequestBody.create(m)
            )
        }
    }

    /**
     * 仅更新自己
     */
    fun updateGuideExperience(
        newName: String,
        newDesc: String
    ) {
        // Replaces the whole list, so afterwards it holds exactly this one experience, built
        // without a rolBscId.
        local.roleGameInfoModel.roleBackgroundModel.experiences = mutableListOf(
            RoleExperienceModel(
                name = newName,
                desc = newDesc
            )
        )
    }

    /**
     * 更新经历
     */
    suspend fun updateExperience(
        oldExperience: RoleExperienceModel,
        newName: String,
        newDesc: String
    ) =
        flow {
            // Unlike updateAppearance, editName here is the new experience title; the old title is
            // not sent, only the old description.
            val response = updateRoleBasicInfoRemote(
                oldExperience.rolBscId, newName, oldExperience.desc, newDesc,"12"
            )
            if (response is NetworkResult.Success) {
                val successData = response.value
                // 本地更新
                local.roleGameInfoModel.roleBackgroundModel.experiences.find {
                    it.rolBscId == oldExperience.rolBscId
                }?.apply {
                    name = newName
                    desc = newDesc
                }
                emit(DataResult.Success(successData))
            }
            if (response is NetworkResult.Failure) {
                emit(
                    DataResult.Failure(response.errorMsg.errorMsg)
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Adds an experience: the server assigns its id, and only then is the entry appended locally.
     */
    suspend fun addExperience(
        name: String,
        desc: String
    ) = flow {
        val response = addExperienceRemote(name, desc)
        if (response is NetworkResult.Success) {
            val data = response.value
            // 本地新增
            val newExperience = RoleExperienceModel(data.rolBscId, name, desc)
            local.roleGameInfoModel.roleBackgroundModel.experiences.add(newExperience)
            emit(DataResult.Success(data))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 添加经历
     */
    private suspend fun addExperienceRemote(
        name: String,
        desc: String
    ): NetworkResult<RoleInfoResp.Basic> {
        return getNetworkResult {
            val m = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                // Experiences are sent with bscType "03" and isOfficial fixed at 1, while
                // addTraitRemote uses "04" and a computed isOfficial.
                put("bscType", "03")
                put("bscValue", desc)
                put("bscName", name)
                put("isOfficial", 1)
            }
            api.basicAdd(
                TrpgRequestBody.create(m)
            )
        }
    }

    /**
     * 删除经历
     */
    suspend fun deleteExperience(basicId: String) = flow {
        // Experiences are deleted remotely through deleteRoleBasicTraitRemote, and the local list
        // is trimmed only after the server succeeds.
        val response = deleteRoleBasicTraitRemote(basicId)
        if (response is NetworkResult.Success) {
            val data = response.value
            // 本地删除
            local.roleGameInfoModel.roleBackgroundModel.experiences.removeWhen {
                it.rolBscId == basicId
            }
            emit(DataResult.Success(data))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 删除经历、特性远程
     */
    suspend fun deleteRoleBasicTraitRemote(
        basicId: String
    ): NetworkResult<EmptyNetworkResponse> {
        // Builds the same body as deleteTraitRemote and calls the same basicDel endpoint; because
        // it is public, calling it directly leaves local state unchanged.
        return getNetworkResult {
            val m = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("rolBscId", basicId)
            }
            api.basicDel(
                TrpgRequestBody.create(m)
            )
        }
    }

    /**
     * 更新特性(特质)
     */
    suspend fun updateTrait(
        oldTrait: TraitModel,
        newName: String,
        newDesc: String
    ) = flow {
        // For traits the rolTraitId is sent as editId, with the old description as the previous
        // value.
        val response = updateRoleBasicInfoRemote(
            oldTrait.rolTraitId, newName, oldTrait.desc, newDesc,"12"
        )
        if (response is NetworkResult.Success) {
            val successData = response.value
            // 本地替换
            val currentTrait =
                getBackGround().traits.find { it.rolTraitId == oldTrait.rolTraitId }
            // A copy is edited instead of oldTrait, and any edit sets the audit state to Locked
            // whatever it was before.
            val newTrait = oldTrait.copy().apply {
                name = newName
                desc = newDesc
                auditState = SkillTraitAuditState.Locked
            }
            // If no local trait matches, the list stays as it was, yet newTrait is still emitted.
            if (currentTrait != null) {
                getBackGround().traits.replace(
                    currentTrait,
                    newTrait
                )
            }
            // The emitted value is the edited TraitModel rather than the server's UpdateAttrResp.
            emit(DataResult.Success(newTrait))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 删除特性(特质)
     */
    suspend fun deleteTrait(rolTraitId: String) = flow {
        // The local list is trimmed only after deleteTraitRemote succeeds; on Failure every trait
        // stays.
        val response = deleteTraitRemote(rolTraitId)
        if (response is NetworkResult.Success) {
            val successData = response.value
            // 本地删除
            getBackGround().traits.removeWhen { it.rolTraitId == rolTraitId }
            emit(DataResult.Success(successData))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 删除特性(特质)远程
     */
    suspend fun deleteTraitRemote(basicId: String): NetworkResult<EmptyNetworkResponse> {
        // Same body and endpoint as deleteRoleBasicTraitRemote; rolBscId carries the trait's id.
        return getNetworkResult {
            val m = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("rolBscId", basicId)
            }
            api.basicDel(
                TrpgRequestBody.create(m)
            )
        }
    }

    /**
     * 仅更新自己
     */
    fun updateGuideTrait(
        newName: String,
        newDesc: String
    ) {
        // Replaces the whole trait list with this single trait, which has no rolTraitId from the
        // server.
        local.roleGameInfoModel.roleBackgroundModel.traits = mutableListOf(
            TraitModel(
                name = newName,
                desc = newDesc
            )
        )
    }

    /**
     * 仅删除自己
     */
    fun deleteGuideTrait(trait: TraitModel) {
        // Empties the local traits list; no request is sent.
        local.roleGameInfoModel.roleBackgroundModel.traits.clear()
    }

    /**
     * 仅新增自己
     */
    fun learnGuideTrait(
        newName: String,
        newDesc: String
    ) {
        // Appends locally only, keeping any traits already present.
        local.roleGameInfoModel.roleBackgroundModel.traits.add(
            TraitModel(
                name = newName,
                desc = newDesc
            )
        )
    }

    /**
     * 新增特性
     */
    suspend fun addTrait(
        newName: String,
        newDesc: String,
        isOfficial: Boolean
    ) = flow {
        // The id for the new trait comes from the server, so nothing is added locally until the
        // request succeeds.
        val response = addTraitRemote(newName, newDesc, isOfficial)
        if (response is NetworkResult.Success) {
            val successData = response.value
            // 本地插入(官方直接通过)
            val trait = TraitModel(
                name = newName,
                desc = newDesc,
                rolTraitId = successData.rolBscId
            )
            // Example: isOfficial true gives Passed; false gives Locked, which submitTrait can
            // later move to Checking.
            trait.auditState = if (isOfficial) {
                SkillTraitAuditState.Passed
            } else {
                SkillTraitAuditState.Locked
            }
            getBackGround().traits.add(trait)
            emit(DataResult.Success(trait))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * 添加特性
     */
    private suspend fun addTraitRemote(
        newName: String,
        newDesc: String,
        isOfficial: Boolean,
    ): NetworkResult<RoleInfoResp.Basic> {
        return getNetworkResult {
            val m = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("bscType", "04")
                put("bscValue", newDesc)
                put("bscName", newName)
                // The flag is inverted on the wire: isOfficial true sends 0 and false sends 1.
                put("isOfficial", if (isOfficial) 0 else 1)
            }
            api.basicAdd(
                TrpgRequestBody.create(m)
            )
        }
    }

    /**
     * 提交审核特性
     */
    suspend fun submitTrait(trait: TraitModel) = flow {
        // Sends the trait for review and, on success, marks the matching local trait as Checking.
        val response = submitTraitRemote(trait)
        if (response is NetworkResult.Success) {
            val successData = response.value
            // 本地标记
            val findResult =
                local.roleGameInfoModel.roleBackgroundModel.traits.find { it.rolTraitId == trait.rolTraitId }
            findResult?.auditState = SkillTraitAuditState.Checking
            // If no local trait has that id, findResult!! throws a NullPointerException inside the
            // flow, which the collector receives instead of a DataResult.
            emit(DataResult.Success(findResult!!))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 提交审核特性
     */
    private suspend fun submitTraitRemote(
        trait: TraitModel
    ): NetworkResult<RoomItemListResp> {
        return getNetworkResult {
            val m = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                // Besides the role ids, the request carries the room's gmId along with the trait's
                // id and name; unlockType 2 and unlockStt 1 are fixed constants.
                put("gmId", local.gameInfoModel.roomInfoModel.gmId)
                put("unlockType", 2)
                put("unlockId", trait.rolTraitId)
                put("unlockName", trait.name)
                put("unlockStt", 1)
            }
            api.submitItemForAudit(
                TrpgRequestBody.create(m)
            )
        }
    }


}
