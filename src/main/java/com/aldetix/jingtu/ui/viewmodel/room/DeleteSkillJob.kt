package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 一个绑定到ViewModel的委托方法，表示忘记角色技能的工作。
 * @param skill：要遗忘的技能信息。
 * @param result：结果指针，记录忘记操作的结果情况，是贯穿上下文的
 */
suspend fun RoleCardViewModel.deleteSkillJob(skill: SkillInfo.SkillOneList, result: Ref.BooleanRef) {
    //调用协程异步方法，并等待服务返回结果
    val response = getAsyncResult(true) {
        //调用网络访问接口返回的结果
        deleteSkillResponse(skill = skill)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "${skill.skoName}遗忘失败：")) {
        showToast("${skill.skoName}遗忘成功")
        // The list is changed in place and then set again, so observers of _skillList see the
        // removal; a null list stays null.
        _skillList.value = _skillList.value?.apply { remove(skill) }
        // Forgetting a skill gives back one skill point.
        _skillPointAvailable.value = skillPointAvailable.value?.plus(1)
        // Used points are worked out again as max minus available, e.g. max 10, available 3+1=4
        // gives used 6.
        _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!
        result.element = true
    }
}
