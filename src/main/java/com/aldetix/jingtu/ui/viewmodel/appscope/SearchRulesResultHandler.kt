/*
 * Handles the result of a list request. A failure is toasted and logged. A success is passed to
 * downloadRule, and entry index 8 is checked for a notice. A notice is shown at most once per
 * listName, because its name is stored in the checked-notice set whether or not the dialog was
 * posted.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber
import java.util.HashSet

class SearchRulesResultHandler(private val toastMsg:String,private val errorShowToast:Boolean,private val viewModel: AppViewModel){
    suspend operator fun invoke(result: DataResult<EnumsByListResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // With an empty toastMsg only the server message is toasted, and nothing if that is
            // empty too. Otherwise a toastMsg of "X" gives "X失败: msg".
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            } else {
                showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
        }

        if (result is DataResult.Success) {
            val resp = result.value
            // The success toast is suppressed whenever errorShowToast is true.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            viewModel.downloadRule(resp)

            /**
             * 是否需要显示公告
             */
            if (resp.enumListInfo.size >= 9 && resp.enumListInfo[8].listInfo.isNotEmpty()) {
                val listInfo = resp.enumListInfo[8].listInfo[0]
                if (!SpUtil.getCheckedNoticeIdSet().contains(listInfo.listName)) {
                    Timber.d("newNotice: ${listInfo.listName}___${listInfo.listValue}")
                    // The dialog is skipped only when serverType is "O" and
                    // isFirstEnterOfficialServer is true. The name is still recorded below, so
                    // that notice is not offered later.
                    if (viewModel.spUtil.serverType != "O" || !viewModel.spUtil.isFirstEnterOfficialServer()) {
                        viewModel._toNewNoticeDialog.value = LiveEvent(listInfo)
                    }
                    val newSet = HashSet<String>()
                    newSet.addAll(SpUtil.getCheckedNoticeIdSet())
                    newSet.add(listInfo.listName)
                    SpUtil.setCheckedNoticeIdSet(newSet)
                }
            }
        }
    }
}
