package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.net.utils.VerifyResponseUtil

internal class UpFile(val viewModel: RoleInfoViewModel) {

    suspend fun run() {
        val res = viewModel.getAsyncResult(
            true,
            { UpFileResponse(this@UpFile).invoke() }
        )
        if (VerifyResponseUtil.isJsonSuccess(res, "上传失败：")) {
            // This runs only after a successful upload. _rolHead must be set, and the server's
            // filePath is passed as the new value.
            viewModel.updateRoleHead(
                "头像",
                viewModel._rolHead.value!!,
                res!!.body!!.filePath,
                6,
            )
        }
    }

}
