/*
 * Applies the result of setting a role's head to an AI image. A failure gives a toast and a log
 * line. A success may toast, then stores gupImage and gupId on the repository's roleInfoModel and
 * calls successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

class UpdateRoleHeadAiResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: RoleAiImageViewModel,
    private val gupImage: String,
    private val gupId: String,
    private val successFun: () -> Unit
) {
    suspend operator fun invoke(result: DataResult<EmptyNetworkResponse>) {

        (result as? DataResult.Failure)?.let {
            val errorMsg = it.errorMsg
            // An empty toastMsg shows the raw error unless that is empty too; otherwise the error
            // is prefixed with toastMsg and "失败".
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            } else {
                showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
        }
        (result as? DataResult.Success)?.let {
            val resp = it.value

            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }

            // Both fields are written before successFun runs, so the callback sees the new avatar.
            viewModel.roleRepo.roleInfoModel.avatarAi = gupImage
            viewModel.roleRepo.roleInfoModel.gupId = gupId

            successFun()
        }
    }
}
