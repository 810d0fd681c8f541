/*
 * Builds the role background model from the basicList of a game info response, sorting each entry
 * by bscType. "02" sets the appearance, "03" appends an experience, and "04" appends a trait with
 * its unlock GM and audit state. Entries of other types are skipped, and a null basicList returns
 * the model unfilled.
 */
package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.both.core.TraitModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleAppearanceModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleBackgroundModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleExperienceModel

import javax.inject.Inject

/**
 * 后端返回的角色背景实体转换为角色卡能力ui展示的model的映射器.
 */
class GameInfoResp2RoleBackgroundModelMapper @Inject constructor()
    : Mapper<GameInfoResp, RoleBackgroundModel> {

    override fun map(input: GameInfoResp): RoleBackgroundModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: GameInfoResp): RoleBackgroundModel {
        val model = RoleBackgroundModel()
        resp.basicList?.forEach {
            when (it.bscType) {
                // 长相.
                "02" -> {
                    // Each "02" entry replaces the appearance, so when there are several, the last
                    // one wins.
                    model.appearance = RoleAppearanceModel(it.rolBscId, it.bscValue)
                }
                // 经历.
                "03" -> {
                    model.experiences.add(
                        RoleExperienceModel(
                            rolBscId = it.rolBscId,
                            name = it.bscName,
                            desc = it.bscValue
                        )
                    )
                }
                // 触发器.
                "04" -> {
                    // The entry's rolBscId serves as the trait id, and bscStt goes through the
                    // same audit state converter the skill mapper uses. A null gmNickName becomes
                    // an empty string.
                    model.traits.add(
                        TraitModel(
                            rolTraitId = it.rolBscId,
                            name = it.bscName,
                            desc = it.bscValue,
                            unlockGmId = it.bscUnlockGmId,
                            unlockGmNickName = it.gmNickName.orEmpty(),
                            auditState = SkillTraitAuditState.getSkillTraitAuditState(it.bscStt),
                        )
                    )
                }
            }
        }
        return model
    }

}
