package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import java.io.File
import kotlin.jvm.internal.Ref

internal class UpdateRoleBasicWithFileJob(
    private val viewModel: RoleCardViewModel,
    private val rolHeadView: File,
    private val rolName: String,
    private val rolSex: String,
    private val rolClassName: String,
    private val result: Ref.BooleanRef
) {
    suspend fun run(): Unit = run {
        // The avatar is uploaded first because its file path is what the basic-info update sends.
        // A failed upload returns before any update call.
        val upFile = viewModel.getAsyncResult(true) { viewModel.repo.upFile(rolHeadView) } as CommonResponseJson<*>?

        if (!VerifyResponseUtil.isJsonSuccess(upFile, "上传头像失败:")) return@run

        // 使用 upFile 上传结果
        val basicUpRes = viewModel.getAsyncResult(true) {
            UpdateRoleBasicWithFileCall(viewModel, upFile, rolName, rolSex, rolClassName).run()
        } as CommonResponseJson<*>?

        val isSuccess = VerifyResponseUtil.isJsonSuccess(
            basicUpRes, "更新角色基本信息失败:"
        )

        if (!isSuccess) return@run

        showToast("更新角色基本信息成功")
        // Local fields change only after both server calls succeed, and the head takes the
        // uploaded path.
        viewModel.apply {
            // 改成上传后新数据
            _rolHead.value = (upFile!!.body as UpFileResp).filePath
            _rolName.value = rolName
            _rolSex.value = rolSex
            _job.value = rolClassName

            updateRongYunInfo((upFile.body as UpFileResp).filePath, rolName)
        }
        // Set only on full success. Every early return leaves result unchanged.
        result.element = true
    }


}
