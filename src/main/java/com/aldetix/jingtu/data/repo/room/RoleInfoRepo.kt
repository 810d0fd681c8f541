/*
 * Keeps a player's role card, guide questionnaire and room controls in step with the server,
 * taking ids from GameInfoLocalStorage and the logged-in user held by spUtil. Each public suspend
 * method returns a cold flow that runs on Dispatchers.IO. When it is collected, it calls a private
 * Remote method that packs an ordered fastjson JSONObject or a request object into a
 * TrpgRequestBody, sends it through TrpgApi inside getNetworkResult, and turns the NetworkResult
 * into DataResult.Success or DataResult.Failure. Several success branches also write the reply
 * into the shared local storage, so the read-through properties and later requests see it. Guide
 * questions must be loaded first, because answering, submitting and importing all read
 * local.guideRoleModel.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.request.GmTestSubmitPaperRequest
import com.aldetix.jingtu.data.dto.request.ReportPlayerRequest
import com.aldetix.jingtu.data.dto.response.GuideRoleSubmitPaperResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.RoleAvatarPopupInfoResp2ModelMapper
import com.aldetix.jingtu.data.mapper.us.GameInfoResp2RoleGameInfoModelMapper
import com.aldetix.jingtu.data.mapper.us.GameInfoResp2RoleItemsModelMapper
import com.aldetix.jingtu.data.mapper.us.GmTestQuestion2ModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.GameInfoResp2RoleAbilityModelMapper
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.data.model.us.GmTestQuestionModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAttrModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.both.game.item.replace
import com.aldetix.jingtu.utils.SpUtil

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A singleton, so every caller shares one view of the local storage; apart from the injected api,
 * storage and mappers, it keeps no state of its own.
 */
@Singleton
class RoleInfoRepo @Inject constructor(
    internal val api: TrpgApi,
    internal val local: GameInfoLocalStorage,
    private val gameInfoResp2RoleGameInfoModelMapper: GameInfoResp2RoleGameInfoModelMapper,
    private val gameInfoResp2RoleItemsModelMapper: GameInfoResp2RoleItemsModelMapper,
    private val roleAvatarPopupInfoMapper: RoleAvatarPopupInfoResp2ModelMapper,
    private val gmTestQuestionMapper: GmTestQuestion2ModelMapper,
    private val ablilityMapper: GameInfoResp2RoleAbilityModelMapper,
) : BaseRepo() {

    /**
     * Each getter reads through to local storage on every access and caches nothing, so after
     * searchUserInfoByGM or searchGuideRoleQuestions swaps a model, the next read returns the new
     * one.
     */
    val roomInfoModel: RoomInfoResp
        get() = local.gameInfoModel.roomInfoModel

    val guideRoleInfo: GmTestModel
        get() = local.guideRoleModel

    val gameInfo: BothGameInfoModel
        get() = local.gameInfoModel

    /**
     * Replaced as a whole by searchUserInfoByGM, so hold on to this property rather than to an
     * object read from it earlier.
     */
    val roleGameInfo: RoleGameInfoModel
        get() = local.roleGameInfoModel

    val roleInfoModel: RoleInfoModel
        get() = local.roleGameInfoModel.roleInfoModel

    val roleAbility: RoleAbilityModel
        get() = local.roleGameInfoModel.roleAbilityModel

    val attrModel: RoleAttrModel
        get() = local.roleGameInfoModel.roleAbilityModel.attrModel

    /**
     * Empty or stale until searchGuideRoleQuestions has stored a questionnaire; answerQuestion and
     * cancleQuestion index into this same list.
     */
    val questions: List<GmTestQuestionModel>
        get() = local.guideRoleModel.questions

    /**
     * Adds one chosen option to a question's usSelections; duplicates are not filtered, so [1, 2]
     * plus 2 becomes [1, 2, 2]. An index outside the loaded questions throws
     * IndexOutOfBoundsException.
     */
    fun answerQuestion(questionIndex: Int, usSelection: Int) {
        local.guideRoleModel.questions[questionIndex].run {
            // Assigns a fresh MutableList instead of changing the old one in place, so a list a
            // caller obtained earlier keeps its old contents.
            this.usSelections = (this.usSelections + usSelection).toMutableList()

        }
    }

    /**
     * Kotlin's minus on a list drops only the first equal element, so [1, 2, 2] minus 2 gives [1,
     * 2], and an option that is not present leaves the selections as they were.
     */
    fun cancleQuestion(questionIndex: Int, usSelection: Int) {
        local.guideRoleModel.questions[questionIndex].run {
            this.usSelections = (this.usSelections - usSelection).toMutableList()

        }

    }

    /**
     * Asks for the questionnaire of the given guide type for the current user, role and room;
     * modFlag is read from the stored role info.
     */
    private suspend fun searchGuideRoleQuestionsRemote(guideType: String) =
        getNetworkResult {
            // JSONObject(true) keeps keys in insertion order, so the body lists the fields in the
            // order the puts run.
            JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("dqiType", guideType)
                put("modFlag", local.roleGameInfoModel.roleInfoModel.modFlag)
            }.let {
                TrpgRequestBody.create(it)
            }.run {
                api.searchGuideRoleQuestions(this)
            }
        }

    /**
     * On success, the mapped questionnaire replaces local.guideRoleModel before it is emitted,
     * which throws away answers chosen earlier with answerQuestion. On failure, only the server
     * message is emitted and the stored questions are kept.
     */
    suspend fun searchGuideRoleQuestions(guideType: String, modFlag: String) = flow {
        searchGuideRoleQuestionsRemote(guideType).let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.let {
                    gmTestQuestionMapper.map(it).apply {
                        local.guideRoleModel = this
                    }
                }.run {
                    emit(DataResult.Success(this))
                }
            }
            // A result that is neither Success nor Failure emits nothing, so the collector sees an
            // empty flow; every method below follows the same two checks.
            if (ServerResult is NetworkResult.Failure) {
                // The failure's errorMsg is itself an object, and its errorMsg field holds the
                // text passed on.
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the answers held in local.guideRoleModel and emits the server's reply unchanged; local
     * state is not touched, so the answers stay until the questionnaire is reloaded.
     */
    suspend fun submitPager() = flow {
        submitPagerRemote().let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Builds a GmTestSubmitPaperRequest object instead of a JSONObject, so the field names sent
     * come from that request class.
     */
    private suspend fun submitPagerRemote() =
        getNetworkResult {
            // Each stored question becomes one Answer, in the stored order, carrying its id, the
            // single usSelection turned into a string, and the usSelections list.
            val questions = local.guideRoleModel.questions.map {
                GmTestSubmitPaperRequest.Answer(it.id, it.usSelection.toString(), it.usSelections)
            }
            // dqiType is whatever guide type spUtil holds at submit time, not the argument that
            // was used to load the questions.
            GmTestSubmitPaperRequest(
                usrId = spUtil.id,
                romId = local.gameInfoModel.roomInfoModel.romId,
                dqiType = spUtil.guideType,
                modFlag = local.roleGameInfoModel.roleInfoModel.modFlag,
                answerList = questions
            ).run {
                TrpgRequestBody.create(this)
            }.run {
                api.submitGuideRolePaper(this)
            }
        }


    /**
     * Sends the chosen answer details to be imported into the role. On success it folds the reply
     * into the local role and then emits that same reply. The local change depends on
     * SpUtil.guideType: any value other than the two handled leaves local storage unchanged but
     * still emits success.
     */
    suspend fun guideAnswerImportRole(guideRoleAnswerList: List<GuideRoleSubmitPaperResp.guideRoleAnswerDetail>) = flow {
        guideAnswerImportRoleRemote(guideRoleAnswerList).let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.apply {
                    when (SpUtil.guideType) {
                        "BKGD" -> {//背景引导
                            // A background guide appends one experience, built from the reply's
                            // returnId, returnName and returnDesc, to the local background list;
                            // importing twice appends twice.
                            RoleExperienceModel(returnId, returnName, returnDesc).run {
                                local.roleGameInfoModel.roleBackgroundModel.experiences.add(this)
                            }
                        }

                        "ATTR" -> {
                            // An attribute guide rebuilds the attribute list from the reply's
                            // attrList and then recomputes the four pools from it. attrModel reads
                            // through to local storage, so the writes land in the stored role.
                            attrModel.run {
                                attrs = ablilityMapper.setAttrModel(attrList, RoleAbilityModel())
                                var nowHp = 0
                                var maxHp = 0
                                var nowMp = 0
                                var maxMp = 0
                                // The two named attributes feed HP and every other attribute feeds
                                // MP. Example: 力量 at 5/10, 敏捷 at 3/8 and one other at 4/6 give
                                // nowHp 8, maxHp 18, nowMp 4 and maxMp 6; an empty list gives all
                                // zeros.
                                attrs.forEach {
                                    when (it.name) {
                                        "力量", "敏捷" -> {
                                            nowHp += it.nowValue
                                            maxHp += it.maxValue
                                        }

                                        else -> {
                                            nowMp += it.nowValue
                                            maxMp += it.maxValue

                                        }
                                    }

                                }
                                // The sums are built in locals and assigned at the end, so the old
                                // pools are overwritten rather than added to.
                                this.nowHp = nowHp
                                this.maxHp = maxHp
                                this.nowMp = nowMp
                                this.maxMp = maxMp
                            }
                            // The bag capacity and the pfcs list are replaced from the same reply,
                            // so an attribute import resets attributes, bag limit and pfcs
                            // together.
                            local.roleItemsModel.bagCapacityMax = bagWeightMax
                            local.roleGameInfoModel.roleAbilityModel.pfcs =
                                ablilityMapper.setPfcs(pfcRoleOneList, RoleAbilityModel())
                        }
                    }
                }.let {
                    // it is the server reply itself, because apply returns its receiver, not the
                    // changed local model.
                    emit(DataResult.Success(it))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This request carries rolId and the answer detail list, where the paper submission carries
     * answerList.
     */
    private suspend fun guideAnswerImportRoleRemote(
        guideRoleAnswerList: List<GuideRoleSubmitPaperResp.guideRoleAnswerDetail>
    ) =
        getNetworkResult {
            GmTestSubmitPaperRequest(
                usrId = spUtil.id,
                rolId = local.roleGameInfoModel.roleInfoModel.rolId,
                romId = local.gameInfoModel.roomInfoModel.romId,
                dqiType = spUtil.guideType,
                modFlag = local.roleGameInfoModel.roleInfoModel.modFlag,
                guideRoleAnswerList = guideRoleAnswerList
            ).run {
                TrpgRequestBody.create(this)
            }.run {
                api.guideAnwserImportToRole(this)
            }
        }

    /**
     * The local role info changes only after the server accepts the edit, and the emitted value is
     * the updated local RoleInfoModel rather than the server reply.
     */
    suspend fun updateRoleBasicInfoNew(
        name: String,
        sex: String,
        job: String,
        avatarUriSuffix: String,
        avatarId: String,
    ) = flow {
        updateRoleBasicInfoNewRemote(name, sex, job, avatarUriSuffix, avatarId).let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    local.roleGameInfoModel.roleInfoModel.apply {//完成更新
                        updateBasicInfo(name, sex, job, avatarUriSuffix, avatarId)
                    }.let {
                        emit(DataResult.Success(it))
                    }
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Besides the edited fields, the body carries the user's nickname from spUtil, which is null
     * when no user info is stored.
     */
    private suspend fun updateRoleBasicInfoNewRemote(
        name: String,
        sex: String,
        job: String,
        avatarUriSuffix: String,
        avatarId: String,
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("usrNickName", spUtil.userInfoModel?.nickName)
            put("rolHead", avatarUriSuffix)
            put("rolHeadId", avatarId)
            put("rolName", name)
            // The server gets sex in the form RoleInfoModel.getSexToServer returns, while the
            // local updateBasicInfo call receives the caller's value.
            put("rolSex", RoleInfoModel.getSexToServer(sex))
            put("rolClassName", job)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.updateRoleBasicInfoNew(this)
        }
    }

    /**
     * A single-field edit that emits the server reply as is and leaves local storage untouched, so
     * local models change only if the caller updates them.
     */
    suspend fun updateRoleBasicInfo(
        editId: String,
        editName: String,
        oldValue: String,
        newValue: String,
        extValue: String,
        type: String,
    ) = flow {
        updateRoleBasicInfoRemote(
            editId = editId,
            editName = editName,
            oldValue = oldValue,
            newValue = newValue,
            extValue = extValue,
            type = type
        ).let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun updateRoleBasicInfoRemote(
        editId: String,
        editName: String,
        oldValue: String,
        newValue: String,
        extValue: String,
        type: String,
    ) = getNetworkResult {
        // The old value, the new base value and the extra value are sent side by side, together
        // with the room's rulId.
        JSONObject(true).apply {
            put("rulId", local.gameInfoModel.roomInfoModel.rulId)
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)//room
            put("editId", editId)//edit id
            put("editType", type)
            put("editName", editName)
            put("editValueOld", oldValue)
            put("editValueBase", newValue)
            put("editValueExt", extValue)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.updateRoleBasicInfo(this)
        }
    }

    /**
     * On success, a local Buff is built from the rolBufId the server assigned plus the caller's
     * name and description. It is inserted at index 0, so the newest buff comes first, and the raw
     * reply is emitted.
     */
    suspend fun addRoleBuff(bufName: String, bufDesc: String) = flow {
        addRoleBuffRemote(bufName = bufName, bufDesc = bufDesc).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    RoleInfoResp.Buff(
                        rolBufId = rolBufId,
                        bufName = bufName,
                        bufDesc = bufDesc
                    )
                }.let {
                    local.roleGameInfoModel.buffs.add(0, it)//add on the head
                }
                emit(DataResult.Success(serverResult.value))
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun addRoleBuffRemote(
        bufName: String,
        bufDesc: String
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)//room
            // The real id is not known yet; it comes back in the reply as rolBufId.
            put("bufId", 0)//new buff
            put("bufName", bufName)
            put("bufDesc", bufDesc)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.stateAdd(this)
        }


    }

    /**
     * The local buff is matched by rolBufId, not by object identity. The emitted value is
     * oldBuff.copy() with the new name and description; when no local buff has that id, the copy
     * is still emitted and the list is left as it was.
     */
    suspend fun updateRoleBuff(oldBuff: RoleInfoResp.Buff, newName: String, newDesc: String) = flow {
        updateBuffRemote(oldBuff, newName, newDesc).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    local.roleGameInfoModel.buffs.find { it.rolBufId == oldBuff.rolBufId }.let { foundBuff ->
                        oldBuff.copy().apply {
                            bufName = newName
                            bufDesc = newDesc
                        }.also {
                            if (foundBuff != null) {
                                local.roleGameInfoModel.buffs.replace(foundBuff, it)
                            }
                        }
                    }.let {
                        emit(DataResult.Success(it))
                    }
                }
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Local buffs whose rolBufId matches are dropped through removeWhen only after the server
     * confirms, and then the raw reply is emitted; a failure leaves the local list as it was.
     */
    suspend fun deleteBuff(buff: RoleInfoResp.Buff) = flow {
        deleteBuffRemote(buff).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    local.roleGameInfoModel.buffs.removeWhen { it.rolBufId == buff.rolBufId }
                }
                emit(DataResult.Success(serverResult.value))
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Edits and deletes both go through api.stateChange with the buff's id and level. They differ
     * in colType, 3 here and 2 in deleteBuffRemote, and in sending the new name and description
     * rather than the old ones.
     */
    private suspend fun updateBuffRemote(
        oldBuff: RoleInfoResp.Buff,
        newName: String,
        newDesc: String,
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)//room
            put("rolBufId", oldBuff.rolBufId)//id
            put("colType", 3)
            put("bufLevel", oldBuff.bufLevel)//level
            put("bufName", newName)
            put("bufDesc", newDesc)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.stateChange(this)
        }
    }

    private suspend fun deleteBuffRemote(oldBuff: RoleInfoResp.Buff) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)//room
            put("rolBufId", oldBuff.rolBufId)//id
            put("colType", 2)
            put("bufLevel", oldBuff.bufLevel)//level
            put("bufName", oldBuff.bufName)//name
            put("bufDesc", oldBuff.bufDesc)//desc
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.stateChange(this)
        }
    }

    /**
     * Loads another member's role as the game master sees it. On success it overwrites
     * local.roleGameInfoModel and local.roleItemsModel, so every read-through property, and every
     * later request that reads rolId from local storage, then refers to that member's role.
     */
    suspend fun searchUserInfoByGM(member: RoomMember) = flow {
        searchUserInfoByGMRemote(member).let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.apply {
                    local.roleGameInfoModel = gameInfoResp2RoleGameInfoModelMapper.map(this)
                    local.roleItemsModel = gameInfoResp2RoleItemsModelMapper.map(this)
                }.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchUserInfoByGMRemote(member: RoomMember) = getNetworkResult {
        JSONObject(true).apply {
            // The current user's id goes in as gmId, while usrId and rolId name the member being
            // inspected.
            put("gmId", spUtil.id)
            put("usrId", member.usrId)
            put("rolId", member.rolId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.searchUserInfoByGM(this)
        }
    }


    /**
     * Leaves the room for the current user and role; the reply is emitted as is, and local game
     * info is not cleared here.
     */
    suspend fun userExitRoom() = flow {
        userExitRoomRemote().let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun userExitRoomRemote(
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.userExitRoom(this)
        }
    }

    /**
     * Destroys the current room, with the current user sent as gmId; no local state is changed.
     */
    suspend fun gmDestroyRoom() = flow {
        gmDestroyRoomRemote().let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun gmDestroyRoomRemote(
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.deleteRoom(this)
        }

    }

    /**
     * Removes the member described by the popup model from the room; names are sent along with
     * ids, and the room name is read from local storage.
     */
    suspend fun kickRoomRole(info: RoleAvatarPopupInfoModel) = flow {
        kickRoomRoleRemote(info).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun kickRoomRoleRemote(info: RoleAvatarPopupInfoModel) = getNetworkResult {
        JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("usrId", info.usrId)
            put("usrNickName", info.usrNickName)
            put("rolId", info.rolId)
            put("rolName", info.rolName)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("romName", local.gameInfoModel.roomInfoModel.romName)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.kickRoomRole(this)
        }
    }

    /**
     * mriId and msiDateTime default to empty strings; the reply is emitted unchanged and nothing
     * is stored.
     */
    suspend fun updateRoomState(
        roomState: Int,
        mriId: String = "",
        msiDateTime: String = ""
    ) = flow {
        updateRoomStateRemote(
            roomState = roomState,
            mriId = mriId,
            msiDateTime = msiDateTime
        ).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun updateRoomStateRemote(
        roomState: Int,
        mriId: String = "",
        msiDateTime: String = ""
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
            put("romStt", roomState)
            put("mriId", mriId)
            // msiDateTime is left out of the body when it is empty, while mriId is always sent,
            // even as an empty string.
            if (msiDateTime.isNotEmpty()) {
                put("msiDateTime", msiDateTime)
            }
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.updateRoomState(this)
        }
    }

    /**
     * Sends one heartbeat per collection and emits at most once, so the caller has to collect
     * again for every beat.
     */
    suspend fun pushGMHeartBeat(
    ) = flow {
        pushGMHeartBeatRemote().let { ServerResult ->
            if (ServerResult is NetworkResult.Success) {
                ServerResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (ServerResult is NetworkResult.Failure) {
                ServerResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun pushGMHeartBeatRemote(
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.pushGMHeartBeat(this)
        }
    }

    /**
     * Sends a batch of attribute edits under the given edit type and emits the reply; local
     * attributes are not updated here.
     */
    suspend fun updateRoleAttrNew(rulEditType: String, attrList: List<RoleInfoResp.AttrResp>) =
        flow {
            updateRoleAttrNewRemote(
                rulEditType = rulEditType,
                attrList = attrList
            ).let { serverResult ->
                if (serverResult is NetworkResult.Success) {
                    serverResult.value.run {
                        emit(DataResult.Success(this))
                    }
                }
                if (serverResult is NetworkResult.Failure) {
                    serverResult.errorMsg.run {
                        emit(DataResult.Failure(this.errorMsg))
                    }
                }
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun updateRoleAttrNewRemote(
        rulEditType: String,
        attrList: List<RoleInfoResp.AttrResp>
    ) = getNetworkResult {
        JSONObject(true).apply {
            put("usrId", spUtil.id)//user id
            put("rolId", local.roleGameInfoModel.roleInfoModel.rolId)//role id
            put("romId", local.gameInfoModel.roomInfoModel.romId)//room id
            put("rulId", local.gameInfoModel.roomInfoModel.rulId)
            put("rulEditType", rulEditType)
            put("editList", attrList)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.updateRoleAttrNew(this)
        }
    }

    /**
     * Passes the prepared report to reportPlayerCall and emits the reply unchanged.
     */
    suspend fun reportPlayer(report: ReportPlayerRequest) = flow {
        reportPlayerRemote(report).let { serverResult ->
            if (serverResult is NetworkResult.Success) {
                serverResult.value.run {
                    emit(DataResult.Success(this))
                }
            }
            if (serverResult is NetworkResult.Failure) {
                serverResult.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun reportPlayerRemote(report: ReportPlayerRequest) = getNetworkResult {
        reportPlayerCall(report)
    }

    /**
     * Maps the reply into a RoleAvatarPopupInfoModel before emitting it; nothing is stored
     * locally.
     */
    suspend fun searchRoleAvatarInfo(targetUserId: String, targetRoleId: String) = flow {
        searchRoleAvatarInfoRemote(targetUserId, targetRoleId).run {
            if (this is NetworkResult.Success) {
                roleAvatarPopupInfoMapper.map(value).run {
                    emit(DataResult.Success(this))
                }
            }
            if (this is NetworkResult.Failure) {
                this.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)


    private suspend fun searchRoleAvatarInfoRemote(targetUserId: String, targetRoleId: String) =
        getNetworkResult {
            searchRoleAvatarInfoCall(targetUserId, targetRoleId)
        }

    /**
     * Uses the room's stored gmId rather than the current user's id, so it fetches the game
     * master's popup even when a player calls it, through the same mapper as searchRoleAvatarInfo.
     */
    suspend fun searchGmAvatarInfo() = flow {
        searchGmAvatarInfoRemote().run {
            if (this is NetworkResult.Success) {
                roleAvatarPopupInfoMapper.map(this.value).run {
                    emit(DataResult.Success(this))
                }
            }
            if (this is NetworkResult.Failure) {
                this.errorMsg.run {
                    emit(DataResult.Failure(this.errorMsg))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchGmAvatarInfoRemote() = getNetworkResult {
        JSONObject(true).apply {
            put("gmId", local.gameInfoModel.roomInfoModel.gmId)
            put("romId", local.gameInfoModel.roomInfoModel.romId)
        }.run {
            TrpgRequestBody.create(this)
        }.run {
            api.searchGmAvatarInfo(this)
        }

    }


}
