/*
 * Turns one craft-list result into feedback and state. A failure shows a toast and logs the error.
 * A success may show a toast, stores the craft version and list in SpUtil, and copies the version
 * into the view model. It then publishes the converted list through _craftInfoList.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CraftListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import kotlin.jvm.internal.Ref
import timber.log.Timber

private suspend fun CraftSearchResultHandler(
    it: DataResult<CraftListResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: CraftViewModel,
    craftListRespTemp: Ref.ObjectRef<Any?>
) {
    when (it) {
        is DataResult.Failure -> {
            // With no toastMsg, the raw error is shown only if it is non-empty. Otherwise it is
            // prefixed, so toastMsg "查询" gives "查询失败: " followed by errorMsg.
            if (toastMsg.isEmpty()) {
                if (it.errorMsg.isNotEmpty()) {
                    showToast( it.errorMsg)
                }
            } else {
                showToast( toastMsg + "失败: " + it.errorMsg)
            }
            Timber.e("fail: " + it.errorMsg)
        }

        is DataResult.Success -> {
            // The success toast appears only when toastMsg is set and errorShowToast is false, so
            // callers can mute success messages.
            if (toastMsg.isNotEmpty() && !errorShowToast){
                showToast(toastMsg + "成功")
            }
            SpUtil.getInstance().craftVersionSs = it.value.craftVersion
            SpUtil.getInstance().craftInfoListSs = it.value.craftInfoList
            viewModel.craftVersionSs =
                it.value.craftVersion
            //在存到临时变量
            craftListRespTemp.element =
                it.value.craftInfoList
            //UI刷新，渲染展示道具list
            @Suppress("UNCHECKED_CAST")
            val value: List<UserCraftInfoModel> =
                viewModel.getCraftList(craftListRespTemp.element as List<Nothing>)
            // This runs after the SpUtil and view-model writes, so observers receive the list only
            // once the version is stored; craftListRespTemp keeps the raw list for the caller.
            viewModel._craftInfoList.value = value
        }
    }
}
