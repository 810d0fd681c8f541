package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.SkillOneItem

@Suppress("DEPRECATION")
suspend fun RoleInfoViewModel.fgtRoleSKill(
    item: SkillOneItem,
    skillRoleOneListTemp: ArrayList<SkillOneItem>?
) {
    val response = getAsyncResult(true) {
        repo.fgtRoleSKill(item.data)
    }
    if (VerifyResponseUtil.isJsonSuccess(
            response,
            (item.data as SkillInfo.SkillOneList).skoName + "遗忘失败："
        )
    ) {
        showToast((item.data as SkillInfo.SkillOneList).skoName + "遗忘成功")
        (item.data as SkillInfo.SkillOneList).isLearned = 0
        skillRoleOneListTemp?.remove(item)
        // A null temp list posts null.
        _skillRoleOneList.value = skillRoleOneListTemp
        // Forgetting refunds one skill point. If rolSkillPoint is null, it stays null.
        _rolSkillPoint.value = rolSkillPoint.value?.plus(1)
    }
}
