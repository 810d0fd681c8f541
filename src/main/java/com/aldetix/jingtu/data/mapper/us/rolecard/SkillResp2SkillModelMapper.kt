/*
 * Turns one skill response into the skill model the role card lists. Most fields are copied
 * unchanged, and only the learned flag, the audit state and the GM nickname are converted.
 */
package com.aldetix.jingtu.data.mapper.us.rolecard

import com.aldetix.jingtu.data.dto.response.SkillOneResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel

import javax.inject.Inject

/**
 * 后端返回的技能实体转换为角色卡技能ui展示的model的映射器.
 */
class SkillResp2SkillModelMapper @Inject constructor()
    : Mapper<SkillOneResp, SkillModel> {

    override fun map(input: SkillOneResp): SkillModel {
        return convert2Model(input)
    }

    /**
     * Only isLearned is turned into a Boolean; isStudy is copied unchanged. The unlock state uses
     * the same SkillTraitAuditState converter that the background mapper applies to traits.
     */
    private fun convert2Model(resp: SkillOneResp): SkillModel {
        // isLearned is true when the response's isLearned is 1. The raw skoStt is kept next to the
        // converted auditState, and a null GM nickname becomes an empty string.
        return SkillModel(
            rolSkoId = resp.rolSkoId,
            skoId = resp.skoId,
            name = resp.skoName,
            desc = resp.skoDesc,
            typeKey = resp.skoType,
            typeName = resp.skoTypeName,
            isLearned = resp.isLearned == 1,
            // 转换解锁状态.
            auditState = SkillTraitAuditState.getSkillTraitAuditState(resp.skoStt),
            unlockGmId = resp.skoUnlockGmId,
            unlockGmNickName = resp.gmNickName.orEmpty(),

            skoStt = resp.skoStt,
            skoLevel = resp.skoLevel,
            skoExplain = resp.skoExplain,
            skoSecret = resp.skoSecret,
            isStudy = resp.isStudy,
            skoClass = resp.skoClass,
            skoItem = resp.skoItem,
            skoItemNum = resp.skoItemNum,
            skoLastId = resp.skoLastId,
            skoLastNum = resp.skoLastNum,
            modFlag = resp.modFlag,
        )
    }
}
