package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.ui.item.BuffItem

internal class UpdateRoleBuffResponse(
    val viewModel: RoleInfoViewModel,
    private val buffItem: BuffItem,
    private val useType: Int
) {
    /**
     * Sends buffItem.data with useType; the result may be null.
     */
    suspend operator fun invoke(): CommonResponseJson<*>? {
        return viewModel.repo.updateRoleBuff(buffItem.data, useType)
    }
}
