/*
 * Applies an AI-image selection result to the shared RoleAiImageViewModel. A failure only toasts
 * and logs. A success may toast, then, when conType is 0, either rewrites the entry being replaced
 * or inserts a new one. It then resets _imageStt and runs successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

class SelectAiImageResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val conType: Int,
    private val viewModel: RoleAiImageViewModel,
    private val gupImage: String,
    private val gtpId: String,
    private val selectType: Int,
    private val successFun: () -> Unit
) {
    suspend operator fun invoke(result: DataResult<RoleAiImageSelectResp>) {

        (result as? DataResult.Failure)?.let {
            val errorMsg = it.errorMsg
            // With an empty toastMsg the raw server message is shown, and nothing is shown if that
            // is empty too; otherwise it is prefixed, e.g. "X" and "timeout" give "X失败: timeout".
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

            // errorShowToast suppresses the success toast even when toastMsg is set.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }

            if (conType == 0) {
                // A non-empty replace id means an existing image is swapped in place; an empty one
                // adds a new entry.
                if(!StringUtils.isEmpty(viewModel.getReplaceGupId().value!!)) {
                    // Replacing an existing image: update the matching entry in place
                    val item = viewModel.originRoleItemList.find {
                        it.gupId == viewModel.getReplaceGupId().value!!
                    }

                    item?.let {
                        item.gupImage = gupImage
                        item.gptId = gtpId
                    }

                    // Keeps the role's AI avatar in step when the replaced entry is the current
                    // one.
                    if(viewModel.roleRepo.roleInfoModel.gupId == viewModel.getReplaceGupId().value!!){
                        viewModel.roleRepo.roleInfoModel.avatarAi = gupImage
                    }
                }else {
                    // New entries go at index 1, leaving index 0 first.
                    viewModel.originRoleItemList.add(
                        1,
                        RoleAiImageModel(
                            resp.gupId,
                            usrId = SpUtil.id,
                            gupImage = gupImage,
                            gptId = gtpId
                        )
                    )
                }

                viewModel.setCreateRoLeImageInfo(null)

                // Only selectType 0 clears the replace id.
                if(selectType == 0) {
                    viewModel._replaceGupId.value = ""
                }
                viewModel._roleIamgeList.value = viewModel.originRoleItemList
            }
            // Runs on every success, even when conType is not 0.
            viewModel._imageStt.value = 0

            successFun()
        }
    }
}
