/*
 * Assembles the shared game model from a game-info response. Room, story, roles and the buff and
 * bigitem lists go straight into the constructor, and then the apply block maps the pfc, skill and
 * trait lists and builds the member list. Pfcs and skills go through the injected mappers, each
 * role goes through roomMemberMapper, and traits are built inline. The host is first in the member
 * list. An expMap from the room info is written to a value held on the BothGameInfoModel class
 * rather than on this instance.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.mapper.us.rolecard.PfcResp2PfcModelMapper
import com.aldetix.jingtu.data.mapper.us.rolecard.SkillResp2SkillModelMapper
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.both.core.TraitModel
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class GameInfoResp2GameInfoModelMapper @Inject constructor(
    private val pfcMapper: PfcResp2PfcModelMapper,
    private val skillMapper: SkillResp2SkillModelMapper,
    private val roomMemberMapper: RoleInfo2RoomMemberMapper,
) :
    Mapper<GameInfoResp, BothGameInfoModel> {
    override fun map(input: GameInfoResp): BothGameInfoModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): BothGameInfoModel {
        val roles = resp.roleList ?: mutableListOf()

        // Missing room or story info becomes a default object for the model. The host member below
        // reads resp.roomInfo directly, though, so no host entry is added when the response lacks
        // room info.
        val roomInfo = resp.roomInfo ?: RoomInfoResp()

        val storyInfo = resp.storyInfo ?: StoryInfoResp()

        val whiteLists = resp.bufRoomList ?: mutableListOf()
        val blackLists = resp.bigitemList ?: mutableListOf()
        val gameInfo = BothGameInfoModel(
            roomInfoModel = roomInfo,
            storyInfoModel = storyInfo,
            roles = roles,
            officialBuffs = whiteLists,
            bigitems = blackLists,
        )
        gameInfo.apply {
            // Each of these three lists is set only when the response has it; when it is null, the
            // field keeps the model's own default.
            resp.pfcRoomOneList?.let { list ->
                officialPfcs = list.map { pfcMapper.map(it) }.toMutableList()
            }
            resp.traitList?.let { list ->
                officialTraits =
                    list.map {
                        // Every trait built here is marked Passed.
                        TraitModel(
                            officialTraitId = it.trtId,
                            name = it.trtName,
                            auditState = SkillTraitAuditState.Passed,
                            desc = it.trtDesc,
                        )
                    }.toMutableList()
            }
            resp.skillRoomOneList?.let { list ->
                officialSkills = list.map { skillMapper.map(it) }.toMutableList()
            }

            var roomMembers = CopyOnWriteArrayList<RoomMember>()
            // 房主作为第一个成员
            resp.roomInfo?.let {
                roomMembers.add(
                    RoomMember(
                        isGm = true,
                        isOfficialGm = it.officialGmLevel > 0,
                        grade = it.gmGrade,
                        usrId = it.gmId,
                        usrName = it.gmNickName,
                        usrHead = it.gmHead,
                        remoteAvatar = it.gmHead,
                        usrSex = it.gmSex,
                    ),
                )
                // expMap is overwritten only when it is non-null, so an earlier value is kept
                // after a response that has none.
                it.expMap?.let { expMap ->
                    BothGameInfoModel.expMap = expMap
                }
            }
            // Roles follow the host in the same order as roleList, and the finished list is
            // assigned only after it is fully built.
            roles.forEach {
                roomMembers.add(roomMemberMapper.map(it))
            }
            this.roomMembers = roomMembers
        }
        return gameInfo
    }
}
