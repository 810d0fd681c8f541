package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpFileResp

internal class UpdateRoleBasicWithFileCall(
    private val viewModel: RoleCardViewModel,
    private val upFile: CommonResponseJson<*>?,
    private val rolName: String,
    private val rolSex: String,
    private val rolClassName: String
) {
    /**
     * upFile must be a successful upload whose body is an UpFileResp. A null value or any other
     * body type throws here.
     */
    suspend fun run(): CommonResponseJson<*>? = with(viewModel) {
        repo.updateRoleBasicNew(
            (upFile!!.body as UpFileResp).filePath, rolName, rolSex, rolClassName
        )
    }
}
