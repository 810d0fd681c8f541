package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

// 修改技能
internal suspend fun RoleCardViewModel.updateSkillJob(
    oldSkill: SkillInfo.SkillOneList,
    newName: String,
    newDesc: String,
    result: Ref.BooleanRef
) {
    getAsyncResult(true) {
        repo.updateSkill(oldSkill, newName, newDesc)
    }.let { response ->
        if (VerifyResponseUtil.isJsonSuccess(response, "修改技能失败：")) {
            showToast("修改技能成功")
            oldSkill.skoName = newName
            oldSkill.skoDesc = newDesc
            // oldSkill is changed in place, so reassigning the same list notifies observers.
            _skillList.value = skillList.value
            // Left unchanged on failure; only success sets it true.
            result.element = true
        }
    }
}
