/*
 * Keeps the local role's level and experience in step with the server and with experience reports
 * that arrive as chat messages. Reports add to the locally held available experience and may queue
 * feedback or item dialogs on the room chat view model. Level changes and experience discards are
 * first sent through updateRoleBasicInfo, and only a Success result changes the shared
 * GameInfoLocalStorage models before a DataResult is emitted. Every property reads through local
 * on each access, so whatever models it holds at that moment are the ones read and changed.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.data.dto.response.UpdateAttrResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.RoleLevelModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailByChannelFragment
import com.aldetix.jingtu.ui.pages.both.game.setting.feedback.BaseFeedbackDetailFragment
import com.aldetix.jingtu.ui.pages.player.room.other.JingChenDialogFragment
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.cos.xml.utils.StringUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class LevelRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {


    val expMap get() = local.gameInfoModel.roomInfoModel.expMap

    /**
     * Resolved on every access, so writes land on the level model that local holds at that moment.
     */
    val levelModel: RoleLevelModel get() = local.roleGameInfoModel.roleAbilityModel.levelModel

    fun getRoleInfoModel() = local.roleGameInfoModel.roleInfoModel

    /**
     * Only entries whose rolId matches the local role are applied; the rest are ignored. Two
     * matching entries both add their experience and can each queue dialogs.
     */
    fun addExp(msg: IMExpReportMessage, chatVM: RoomChatViewModel) {
        for (report in msg.roleList) {
            if (report.rolId == local.roleGameInfoModel.roleInfoModel.rolId) {
                levelModel.availableExp += report.getExp
                // A non-empty looId queues a feedback dialog. Both variants get the same
                // arguments: the fourth is true only when msiType is 0, and the room's GM fields
                // are packed into a RoomMember.
                if (report.looId.isNotEmpty()) {
                    chatVM.setNpsDilog(
                        if (StringUtils.isEmpty(SpUtil.userInfoModel!!.usrChannel)) {
                            BaseFeedbackDetailByChannelFragment.getInstance(
                                report.looId,
                                report.looPrice,
                                chatVM.roomInfo.modFlag,
                                local.gameInfoModel.roomInfoModel.msiType == 0,
                                RoomMember(
                                    usrId = local.gameInfoModel.roomInfoModel.gmId,
                                    remoteAvatar = local.gameInfoModel.roomInfoModel.gmHead,
                                    rolName = local.gameInfoModel.roomInfoModel.gmNickName,
                                    usrSex = local.gameInfoModel.roomInfoModel.gmSex
                                )
                            )
                        } else {
                            BaseFeedbackDetailFragment.getInstance(
                                report.looId,
                                report.looPrice,
                                chatVM.roomInfo.modFlag,
                                local.gameInfoModel.roomInfoModel.msiType == 0,
                                RoomMember(
                                    usrId = local.gameInfoModel.roomInfoModel.gmId,
                                    remoteAvatar = local.gameInfoModel.roomInfoModel.gmHead,
                                    rolName = local.gameInfoModel.roomInfoModel.gmNickName,
                                    usrSex = local.gameInfoModel.roomInfoModel.gmSex
                                )
                            )
                        })
                }
                // Any non-zero puaValue, negative included, shows the item dialog with that value
                // as its count.
                if (report.puaValue != 0) {
                    val itemJINGCHEN = ItemIconConstant.ITEM_JINGCHEN
                    // The count is written onto the object taken from ItemIconConstant before that
                    // object is passed to the dialog.
                    itemJINGCHEN.count = report.puaValue
                    chatVM.setGetItemDilog(
                        (JingChenDialogFragment.getInstance(
                            itemJINGCHEN
                        )))
                }
            }
        }
    }

    /**
     * Cold flow that runs on Dispatchers.IO when collected. It emits one Success or Failure; a
     * result of any other type completes the flow with no emission. Local state changes only after
     * the server call succeeds.
     */
    suspend fun updateLevel(newLevel: Int, nextExp: Int) = flow {
        // Read before the call and before any mutation, so the up-or-down choice below compares
        // against the pre-update level.
        val oldLevel = levelModel.level
        val result = updateLevelRemote(newLevel)
        if (result is NetworkResult.Success) {
            val value = result.value
            levelModel.let {
                it.level = newLevel
                // Replaces the experience rather than adding to it. For example, going from level
                // 3 to 4 with nextExp 20 leaves availableExp at 20.
                it.availableExp = nextExp
                it.attrPointMax = RoleLevelModel.getMaxAttrPoint(it.level)
                it.pfcPointMax = RoleLevelModel.getMaxPfcPoint(it.level)
                it.skillPointMax = RoleLevelModel.getMaxSkillPoint(it.level)
            }
            // This runs before rolLevel is overwritten below, so it still compares the old stored
            // level. Lowering the level marks every official skill as unlearned.
            if (local.roleGameInfoModel.roleInfoModel.rolLevel > newLevel) {
                for (model in local.gameInfoModel.officialSkills) {
                    model.isLearned = false
                }
            }
            local.roleGameInfoModel.roleInfoModel.rolLevel = newLevel
            local.roleItemsModel.bagCapacityMax = value.bagWeightMax
            // An unchanged level also takes the levelDown branch. For example, with oldLevel 5 and
            // newLevel 5, the skills list is cleared.
            if (newLevel > oldLevel) {
                levelUp()
            } else {
                levelDown()
            }
            emit(DataResult.Success(value))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }

    }.flowOn(Dispatchers.IO)

    private fun levelDown() {
        // Swaps in a fresh empty list before handing off to the ability model's own levelDown.
        local.roleGameInfoModel.roleAbilityModel.skills = ArrayList()
        local.roleGameInfoModel.roleAbilityModel.levelDown()
    }

    private fun levelUp() {

    }

    /**
     * Builds an ordered fastjson object (the true flag). editValueOld is read from levelModel,
     * which still holds the old level because updateLevel calls this before mutating.
     */
    private suspend fun updateLevelRemote(newLevel: Int): NetworkResult<UpdateAttrResp> =
        getNetworkResult {
            api.updateRoleBasicInfo(
                TrpgRequestBody.create(
                    JSONObject(true).also {
                        it["rulId"] = local.gameInfoModel.roomInfoModel.rulId
                        it["usrId"] = spUtil.id
                        it["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                        it["romId"] = local.gameInfoModel.roomInfoModel.romId
                        it["editType"] = "02"
                        it["editName"] = "等级"
                        it["editValueOld"] = levelModel.level
                        it["editValueBase"] = newLevel
                    }
                )
            )
        }

    /**
     * The server is asked first, and on success discardExp is subtracted locally. For example, 50
     * available with 15 discarded leaves 35. oldExp comes from the caller, not from levelModel.
     */
    suspend fun discardExp(oldExp: Int, discardExp: Int) = flow {
        val result = discardExpRemote(oldExp, discardExp)
        if (result is NetworkResult.Success) {
            val value = result.value
            levelModel.availableExp -= discardExp
            emit(DataResult.Success(value))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    private suspend fun discardExpRemote(
        oldExp: Int,
        discardExp: Int
    ): NetworkResult<UpdateAttrResp> =
        getNetworkResult {
            api.updateRoleBasicInfo(
                TrpgRequestBody.create(
                    JSONObject(true).also {
                        it["rulId"] = local.gameInfoModel.roomInfoModel.rulId
                        it["usrId"] = spUtil.id
                        it["rolId"] = local.roleGameInfoModel.roleInfoModel.rolId
                        it["romId"] = local.gameInfoModel.roomInfoModel.romId
                        it["editId"] = ""
                        it["editType"] = "03"
                        it["editName"] = "经验"
                        it["editValueOld"] = oldExp
                        // Sends the resulting total rather than the amount removed. For example,
                        // oldExp 50 and discardExp 15 send 35.
                        it["editValueBase"] = oldExp - discardExp
                    }
                )
            )
        }

}
