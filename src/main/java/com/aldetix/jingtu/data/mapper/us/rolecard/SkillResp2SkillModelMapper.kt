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

    private fun convert2Model(resp: SkillOneResp): SkillModel {
        // isUnlocked is true only when isLearned() returns 0. The raw skoStt is kept in
        // skoSttOriginalValue next to the converted skoStatus, and a null GM nickname becomes an
        // empty string.
        return SkillModel(
            rolSkoId = resp.rolSkoId,
            skoId = resp.skoId,
            skoName = resp.skoName,
            skoDesc = resp.skoDesc,
            skoType = resp.skoType,
            skoTypeName = resp.skoTypeName,
            isUnlocked = resp.isLearned() == 0,
            // 转换解锁状态.
            skoStatus = SkillTraitAuditState.getSkillTraitAuditState(resp.skoStt),
            skoUnlockGmId = resp.skoUnlockGmId,
            skoUnlockGMNickName = resp.gmNickName.orEmpty(),

            skoSttOriginalValue = resp.skoStt,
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
