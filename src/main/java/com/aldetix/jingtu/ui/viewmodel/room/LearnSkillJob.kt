package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.common.util.ActivityUtil
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.json.response.LearnSkillResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Learns one skill for the current role; result.element is set to true only on success and is left
 * untouched otherwise.
 */
class LearnSkillJob(
    private val viewModel: RoleCardViewModel,
    private val skill: SkillInfo.SkillOneList,
    private val isCustom: Boolean,
    private val result: Ref.BooleanRef
) {
    suspend fun run() {
        val response = viewModel.getAsyncResult(true) {
            viewModel.repo.learnSkill(
                rolId = ActivityUtil.rol_id!!,
                skoId = skill.skoId,
                isCustomSkill = isCustom
            )
        }
        if (VerifyResponseUtil.isJsonSuccess(response, "${skill.skoName}学习失败：")) {
            showToast("${skill.skoName}学习成功")
            // rolSkoId comes from the server response, so it is filled in before the skill enters
            // the list.
            skill.rolSkoId = (response!!.body as LearnSkillResp).rolSkoId // 加入技能列表时，加入rolSkoId
            // Reassigning the mutated list notifies observers; if the list is null, nothing is
            // added.
            viewModel._skillList.value =
                viewModel._skillList.value?.also { it1 -> it1.add(0, skill) }
            viewModel._attrPointAvailable.value = (response.body as LearnSkillResp).rolXp
            viewModel._pfcPointAvailable.value = (response.body as LearnSkillResp).rolPotential
            viewModel._skillPointAvailable.value = (response.body as LearnSkillResp).rolSkillPoint
            // Used points are max minus available, e.g. max 10 and available 7 gives used 3; max
            // must already be set or !! throws.
            viewModel._attrPointUsed.value =
                viewModel._attrPointMax.value!! - viewModel._attrPointAvailable.value!!
            viewModel._pfcPointUsed.value =
                viewModel._pfcPointMax.value!! - viewModel._pfcPointAvailable.value!!
            viewModel._skillPointUsed.value =
                viewModel._skillPointMax.value!! - viewModel._skillPointAvailable.value!!
            result.element = true
        }
    }
}
