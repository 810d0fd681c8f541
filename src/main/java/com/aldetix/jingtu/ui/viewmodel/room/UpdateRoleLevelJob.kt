package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class UpdateRoleLevelJob(private val viewModel: RoleCardViewModel) {
    suspend fun run(): Unit = run {
        val levelRes = viewModel.getAsyncResult(false) {
            UpdateRoleLevelCall(viewModel).run()
        } as CommonResponseJson<*>?

        val isSuccess = VerifyResponseUtil.isJsonSuccess(
            levelRes, "等级修改失败："
        )
        if (!isSuccess) return@run

        showToast("等级修改成功")

        // A null body passes this cast, but a body of another type throws.
        val roleInfo: RoleInfo? = levelRes?.body as RoleInfo?

        viewModel.apply {
            val newLevel = _level.value!! + 1
            _level.value = newLevel
            // 更新当前可用点数
            _attrPointAvailable.value = roleInfo?.rolXp
            _pfcPointAvailable.value = roleInfo?.rolPotential
            _skillPointAvailable.value = roleInfo?.rolSkillPoint
            // Maxima follow the new level. Used is max minus available, e.g. max 20 with 5
            // available gives 15 used.
            _attrPointMax.value = getAttrPointMax(newLevel)

            _pfcPointMax.value = getPfcPointMax(newLevel)

            _skillPointMax.value = getSkillPointMax(newLevel)


            // 更新属性已用点数
            _attrPointUsed.value = _attrPointMax.value!! - _attrPointAvailable.value!!

            _pfcPointUsed.value = _pfcPointMax.value!! - _pfcPointAvailable.value!!

            _skillPointUsed.value = _skillPointMax.value!! - _skillPointAvailable.value!!

        }
    }
}
