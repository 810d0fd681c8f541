package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

internal class UpdateRoleBasicJob(
    private val viewModel: RoleCardViewModel,
    private val rolName: String,
    private val rolSex: String,
    private val rolClassName: String,
    private val result: Ref.BooleanRef
) {
    suspend fun run(): Unit = run {
        val basicUpRes = viewModel.getAsyncResult(true) {
            UpdateRoleBasicCall(viewModel, rolName, rolSex, rolClassName).run()
        } as CommonResponseJson<*>?

        val isSuccess = VerifyResponseUtil.isJsonSuccess(
            basicUpRes, "更新角色基本信息失败:"
        )

        if (!isSuccess) return@run
        showToast("更新角色基本信息成功")

        // The head is left as is. Only the text fields change, and only after the server reports
        // success.
        viewModel.apply {
            // 改成上传后新数据
            _rolName.value = rolName
            _rolSex.value = rolSex
            _job.value = rolClassName
        }
        // Set only on success. An early return leaves result unchanged.
        result.element = true
    }
}
