package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson

internal class UpdateRoleLevelCall(private val viewModel: RoleCardViewModel) {
    suspend fun run(): CommonResponseJson<*>? = with(viewModel) {
        val oldLevel = level.value
        // Sends the old level and the next one, e.g. 3 and "4". A null level throws.
        val newLevel = (level.value!! + 1).toString()
        repo.updateRoleBasicInfo(
            "等级",
            oldLevel.toString(),
            newLevel,
            "02"
        )
    }
}
