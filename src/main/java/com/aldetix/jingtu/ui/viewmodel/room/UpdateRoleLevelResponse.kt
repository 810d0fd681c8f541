package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson

/**
 * Same request shape as UpdateRoleHeadResponse; type becomes "0$type", so 2 is sent as "02".
 */
internal class UpdateRoleLevelResponse(
    private val viewModel: RoleInfoViewModel,
    private val editName: String,
    private val oldValue: String,
    private val newValue: String,
    private val type: Int
) {
    suspend operator fun invoke(): CommonResponseJson<*> {
        return viewModel.repo.updateRoleBasicInfo(
            editName,
            oldValue,
            newValue,
            "0$type"
        )
    }
}
