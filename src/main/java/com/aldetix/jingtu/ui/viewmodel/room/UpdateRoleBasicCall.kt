package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson

internal class UpdateRoleBasicCall(
    private val viewModel: RoleCardViewModel,
    private val rolName: String,
    private val rolSex: String,
    private val rolClassName: String
) {
    suspend fun run(): CommonResponseJson<*>? = with(viewModel) {
        // Resends the current head path, so rolHead must already hold a value or this throws.
        repo.updateRoleBasicNew(rolHead.value!!, rolName, rolSex, rolClassName)
    }
}
