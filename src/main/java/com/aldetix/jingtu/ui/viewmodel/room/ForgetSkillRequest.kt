package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.SkillInfo

suspend fun forgetSkillRequest(model: RoleCardViewModel, skill: SkillInfo.SkillOneList): Any? {
    // Returns the raw repository result unchecked; the caller must verify it.
    return model.repo.forgetSKill(skill)
}
