package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.SkillOneItem

internal class LearnRoleSkill(
    val viewModel: RoleInfoViewModel,
    val item: SkillOneItem,
    private val skillRoleOneListTemp: ArrayList<SkillOneItem>?
) {

    suspend fun run() {
        val res = viewModel.getAsyncResult(
            true,
            { LearnRoleSkillResponse(this@LearnRoleSkill).invoke() }
        )
        if (VerifyResponseUtil.isJsonSuccess(res, "${item.data.skoName}学习失败：")) {
            showToast("${item.data.skoName}学习成功")
            // skoId now holds the rolSkoId the server returned for this role's copy of the skill.
            item.data.skoId = res?.body?.rolSkoId
            item.data.isLearned = 1
            // A newly learned skill goes first in the list. A null list leaves the LiveData null.
            skillRoleOneListTemp?.add(0, item)
            viewModel._skillRoleOneList.value = skillRoleOneListTemp
            // Each skill costs one point. A null count stays null.
            viewModel._rolSkillPoint.value = viewModel._rolSkillPoint.value?.minus(1)
        }
    }

}
