package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson

/**
 * 请求服务端为角色添加技能，并返回服务端的响应结果。
 * @param skill：要学习的技能信息。
 * @param isCustom：是否为自定义技能。
 */
suspend fun RoleCardViewModel.learnSkillResponse(skill: SkillInfo.SkillOneList, isCustom: Boolean): CommonResponseJson {
        // The response goes back unchecked, and no ViewModel state is changed here.
        return repo.addRoleSKill(skill, isCustom)
}
