/*
 * Lets the game master review a player's role card. It edits HP, MP and PT, passes or refuses
 * submitted traits, skills, items, repairs and magic upgrades, and copies a player's item. Each
 * public method returns a cold Flow that runs on Dispatchers.IO and does nothing until collected.
 * When collected, it calls a private remote helper that builds an insertion-ordered fastjson body,
 * sends it through TrpgApi and gets back a NetworkResult. On success the method changes the cached
 * models in GameInfoLocalStorage (and IM messages) and emits DataResult.Success. On failure it
 * emits only the error message and leaves the local state untouched.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.CopyItemResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.IMLocalStorage
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAttrModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, every caller shares one instance, so the local models it changes are the same
 * objects other screens read.
 */
@Singleton
class GmCheckRoleRepo @Inject constructor(
    private val api: TrpgApi,
    private val imLocal: IMLocalStorage,
    private val local: GameInfoLocalStorage,
) : BaseRepo() {
    /**
     * Re-read from local storage on each access, so it always reflects the room info currently
     * cached rather than a copy taken at construction.
     */
    val roomInfo: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    /**
     * The getter walks the path again on every use, and writes through it land directly in the
     * cached role model.
     */
    val attrModel: RoleAttrModel get() = local.roleGameInfoModel.roleAbilityModel.attrModel

    /**
     * attrList must hold at least two entries; the first two replace HP slots 0 and 1. nowHp
     * becomes the sum of nowValue over the whole list, e.g. 12 and 8 give 20.
     */
    suspend fun updateHp(attrList: List<AttrModel>, usrId: String, rolId: String): Flow<DataResult<UpdateAttrResp>> = flow {
        when (val result = updateRoleAttrRemote("001", attrList, usrId, rolId)) {
            is NetworkResult.Success -> {
                val value = result.value
                // Local state changes only after the server accepts the edit, so a failed request
                // leaves the cached attributes as they were.
                attrModel.attrs[0] = attrList[0]
                attrModel.attrs[1] = attrList[1]
                attrModel.nowHp = attrList.sumOf { it.nowValue }
                // The server returns a new bag weight limit with each attribute edit, and it
                // overwrites the cached capacity.
                local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same flow as updateHp, but the two entries fill slots 2 and 3 and their nowValue sum becomes
     * nowMp.
     */
    suspend fun updateMp(attrList: List<AttrModel>, usrId: String, rolId: String): Flow<DataResult<UpdateAttrResp>> = flow {
        when (val result = updateRoleAttrRemote("002", attrList, usrId, rolId)) {
            is NetworkResult.Success -> {
                val value = result.value
                attrModel.attrs[2] = attrList[0]
                attrModel.attrs[3] = attrList[1]
                attrModel.nowMp = attrList.sumOf { it.nowValue }
                local.roleItemsModel.bagCapacityMax = value.bagWeightMax
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * PT is sent as a one-element list and, on success, replaces ptModel whole; unlike HP and MP,
     * bag capacity is not updated here.
     */
    suspend fun updatePt(pt: AttrModel, usrId: String, rolId: String): Flow<DataResult<UpdateAttrResp>> = flow {
        when (val result = updateRoleAttrRemote("003", listOf(pt), usrId, rolId)) {
            is NetworkResult.Success -> {
                val value = result.value
                attrModel.ptModel = pt
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    // rulEditType: "001" HP, "002" MP, "003" PT
    private suspend fun updateRoleAttrRemote(
        rulEditType: String,
        attrList: List<AttrModel>,
        usrId: String,
        rolId: String
    ): NetworkResult<UpdateAttrResp> = getNetworkResult {
        // JSONObject(true) keeps keys in insertion order, so the body is serialized in the order
        // the puts appear.
        val map = JSONObject(true).apply {
            put("usrId", usrId)
            put("rolId", rolId)
            // Room and rule ids are read from the cached room info when the request is built, so
            // the room must already be loaded.
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("rulId", local.gameInfoModel.roomInfoModel.rulId)
            put("rulEditType", rulEditType)
            put("editList", attrList.map {
                // Each AttrModel is turned into the response shape with a fixed "03" as its second
                // field; nowValue and maxValue go through unchanged.
                RoleInfoResp.AttrResp(
                    it.name,
                    "03",
                    it.rolAtrId,
                    it.atrId,
                    it.nowValue,
                    it.maxValue
                )
            })
        }
        val body = TrpgRequestBody.create(map)
        // The API call's outcome becomes the NetworkResult that the public method branches on.
        api.updateRoleAttrNew(body)
    }

    /**
     * A position of -1 means there is no IM message to update. If no cached trait matches
     * rolTraitId, only the local update is skipped; the message update and the success emit still
     * happen.
     */
    suspend fun auditTrait(trait: TraitModel, isPassed: Boolean, usrId: String, position: Int): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            when (val result = auditTraitRemote(trait, isPassed, usrId)) {
                is NetworkResult.Success -> {
                    val value = result.value
                    local.roleGameInfoModel.roleBackgroundModel.traits
                        .find { it.rolTraitId == trait.rolTraitId }
                        ?.let {
                            // A pass marks the cached trait Passed and a refusal marks it Locked.
                            if (isPassed) {
                                it.auditState = SkillTraitAuditState.Passed
                            } else {
                                it.auditState = SkillTraitAuditState.Locked
                            }
                        }
                    if (position != -1) {
                        imLocal.updateIMSubmitTraitMessage(position, isPassed)
                    }
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Works like auditTrait but matches on rolSkoId, and a pass also records the reviewing GM's id
     * and nickname on the skill.
     */
    suspend fun auditSkill(skill: SkillModel, isPassed: Boolean, usrId: String, position: Int): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            when (val result = auditSkillRemote(skill, isPassed, usrId)) {
                is NetworkResult.Success -> {
                    val value = result.value
                    local.roleGameInfoModel.roleAbilityModel.skills.find { it.rolSkoId == skill.rolSkoId }
                        ?.let {
                            if (isPassed) {
                                it.auditState = SkillTraitAuditState.Passed
                                it.unlockGmId = SpUtil.id
                                // Requires SpUtil.userInfoModel to be set; otherwise the !! throws
                                // inside the flow and reaches the collector as an exception, not a
                                // Failure.
                                it.unlockGmNickName = SpUtil.userInfoModel?.nickName!!
                            } else {
                                it.auditState = SkillTraitAuditState.Locked
                            }
                        }
                    if (position != -1) {
                        imLocal.updateIMSubmitSkillMessage(position, isPassed)
                    }
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * On pass, the matched item leaves uncheckedBagItems and goes to the front of bagItems; on
     * refusal it stays unchecked and is marked Locked.
     */
    suspend fun auditItem(itemModel: ItemModel, isPassed: Boolean, usrId: String, position: Int): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            when (val result = auditItemRemote(itemModel, isPassed, usrId)) {
                is NetworkResult.Success -> {
                    val value = result.value
                    local.roleItemsModel.uncheckedBagItems.find { it.rolItmId == itemModel.rolItmId }
                        ?.let {
                            if (isPassed) {
                                it.auditState = ItemAuditState.Passed
                                this@GmCheckRoleRepo.local.roleItemsModel.uncheckedBagItems.remove(it)
                                // Inserting at index 0 puts the newly approved item first in the
                                // bag list.
                                this@GmCheckRoleRepo.local.roleItemsModel.bagItems.add(0, it)
                            } else {
                                it.auditState = ItemAuditState.Locked
                            }
                        }
                    if (position != -1) {
                        // The room's GM nickname is handed to the IM message along with the
                        // decision.
                        imLocal.updateIMSubmitItemMessage(position,
                            isPassed,
                            local.gameInfoModel.roomInfoModel.gmNickName)
                    }
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Whatever the decision, the matched item is marked Passed and moved from unchecked to the
     * front of bagItems. Only its durability depends on isPassed: with itmDurTemp 30 and
     * durableValue 10, a pass leaves 30 and a refusal leaves 10.
     */
    suspend fun auditFixingItem(
        usrId: String,
        itemModel: ItemModel,
        isPassed: Boolean,
        position: Int
    ): Flow<DataResult<EmptyNetworkResponse>> = flow {
        when (val result = auditFixItemRemote(usrId, itemModel, isPassed)) {
            is NetworkResult.Success -> {
                val value = result.value
                local.roleItemsModel.uncheckedBagItems.find { it.rolItmId == itemModel.rolItmId }
                    ?.let {
                        it.auditState = ItemAuditState.Passed
                        // A passed repair's pending durability in itmDurTemp becomes the item's
                        // durability; a refused one (unlockNewValue -1) keeps the old value.
                        if (isPassed) it.durableValue = it.itmDurTemp
                        this@GmCheckRoleRepo.local.roleItemsModel.uncheckedBagItems.remove(it)
                        this@GmCheckRoleRepo.local.roleItemsModel.bagItems.add(0, it)
                    }
                if (position != -1) {
                    // The durability shown in the message comes from the itemModel argument, not
                    // from the cached item that was just changed.
                    imLocal.updateIMSubmitFixingItemMessage(
                        position,
                        isPassed,
                        local.gameInfoModel.roomInfoModel.gmNickName,
                        itemModel.itmDurTemp
                    )
                }
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Durability takes itmDurTemp in both outcomes. A pass also sets isMagic to 0, raises
     * itmNumMagic by one (2 becomes 3) and swaps name and desc for their magic versions. The item
     * always moves to the front of bagItems.
     */
    suspend fun auditMagicItem(
        usrId: String,
        itemModel: ItemModel,
        isPassed: Boolean,
        position: Int
    ): Flow<DataResult<EmptyNetworkResponse>> = flow {
        when (val result = auditMagicItemRemote(usrId, itemModel, isPassed)) {
            is NetworkResult.Success -> {
                val value = result.value
                local.roleItemsModel.uncheckedBagItems.find { it.rolItmId == itemModel.rolItmId }
                    ?.let {
                        it.auditState = ItemAuditState.Passed
                        it.durableValue = it.itmDurTemp
                        if (isPassed) {
                            it.isMagic = 0
                            it.itmNumMagic = it.itmNumMagic + 1
                            it.name = it.nameMagic
                            it.desc = it.descMagic
                        }
                        this@GmCheckRoleRepo.local.roleItemsModel.uncheckedBagItems.remove(it)
                        this@GmCheckRoleRepo.local.roleItemsModel.bagItems.add(0, it)
                    }
                if (position != -1) {
                    // The magic upgrade reuses the repair message update, passing the same
                    // durability value.
                    imLocal.updateIMSubmitFixingItemMessage(
                        position,
                        isPassed,
                        local.gameInfoModel.roomInfoModel.gmNickName,
                        itemModel.itmDurTemp
                    )
                }
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Items are audited with type "0" through the shared unlock request.
     */
    private suspend fun auditItemRemote(item: ItemModel, isPassed: Boolean, usrId: String) =
        auditRemote(usrId, "0", item.rolItmId, item.name, isPassed)

    private suspend fun auditTraitRemote(
        trait: TraitModel,
        isPassed: Boolean,
        usrId: String
    ) = auditRemote(usrId, "2", trait.rolTraitId, trait.name, isPassed)

    private suspend fun auditSkillRemote(
        skill: SkillModel,
        isPassed: Boolean,
        usrId: String
    ) = auditRemote(usrId, "1", skill.rolSkoId, skill.name, isPassed)

    /**
     * Sends numeric unlockType 0 with unlockStt fixed at 0, so the decision is carried only by
     * unlockNewValue: itmDurTemp on pass, -1 on refusal.
     */
    private suspend fun auditFixItemRemote(
        usrId: String,
        item: ItemModel,
        isPassed: Boolean
    ) = getNetworkResult {
        val map = JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("usrId", usrId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("unlockType", 0)
            put("unlockId", item.rolItmId)
            put("unlockName", item.name)
            put("unlockStt", 0)
            put("unlockNewValue", if (isPassed) item.itmDurTemp else -1)
        }
        val body = TrpgRequestBody.create(map)
        api.lockItem(body)
    }

    /**
     * Type 3 marks a magic upgrade. Unlike a repair, the decision goes in unlockStt and no new
     * value is sent.
     */
    private suspend fun auditMagicItemRemote(
        usrId: String,
        item: ItemModel,
        isPassed: Boolean
    ) = getNetworkResult {
        val map = JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("usrId", usrId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("unlockType", 3)
            put("unlockId", item.rolItmId)
            put("unlockName", item.name)
            put("unlockStt", if (isPassed) 0 else 2)
        }
        val body = TrpgRequestBody.create(map)
        api.lockItem(body)
    }

    // unlockType: "0" item, "1" skill, "2" trait; unlockStt: 0 passed, 2 rejected
    private suspend fun auditRemote(
        usrId: String,
        unlockType: String,
        unlockId: String,
        unlockName: String,
        isPassed: Boolean
    ) = getNetworkResult {
        // gmId is the current user's id from spUtil; usrId names the player whose submission is
        // being decided.
        val map = JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("usrId", usrId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("unlockType", unlockType)
            put("unlockId", unlockId)
            put("unlockName", unlockName)
            put("unlockStt", if (isPassed) 0 else 2)
        }
        val body = TrpgRequestBody.create(map)
        api.lockItem(body)
    }

    /**
     * conType 4 copies a player's item into the GM's custom items. The local copy takes the
     * server's gmItmId and the current room's csi fields, goes first in customItems, and the whole
     * GM items model is emitted.
     */
    suspend fun copyUserItemToGmItem(itemModel: ItemModel): Flow<DataResult<GmItemsModel>> = flow {
        when (val result = copyItemsRemote(itemModel, 4)) {
            is NetworkResult.Success -> {
                val value = result.value
                val copy = itemModel.copy().apply {
                    gmItmId = value.gmItmId
                    csiId = roomInfo.csiId
                    csiName = roomInfo.csiName
                }
                local.gmGameInfoModel.gmItemsModel.customItems.add(0, copy)
                emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
            }
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * conType 2 copies the item into the player's bag. The copy gets the server's itmId and goes
     * first in bagItems, but the emitted value is still the GM items model.
     */
    suspend fun copyUserItem(itemModel: ItemModel): Flow<DataResult<GmItemsModel>> = flow {
        when (val result = copyItemsRemote(itemModel, 2)) {
            is NetworkResult.Success -> {
                val value = result.value
                val copy = itemModel.copy().apply {
                    itmId = value.itmId
                }
                local.roleItemsModel.bagItems.add(0, copy)
                emit(DataResult.Success(local.gmGameInfoModel.gmItemsModel))
            }
            is NetworkResult.Failure -> {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The target usrId comes from GameInfoData.nowGmCheckRoleUsrId rather than a parameter, so it
     * must be set to the role under review before either copy call. The itmId key carries the
     * item's rolItmId.
     */
    private suspend fun copyItemsRemote(itemModel: ItemModel, conType: Int): NetworkResult<CopyItemResp> = getNetworkResult {
        val map = JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("usrId", GameInfoData.nowGmCheckRoleUsrId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("conType", conType)
            put("itmId", itemModel.rolItmId)
        }
        val body = TrpgRequestBody.create(map)
        api.copyItemByGM(body)
    }
}
