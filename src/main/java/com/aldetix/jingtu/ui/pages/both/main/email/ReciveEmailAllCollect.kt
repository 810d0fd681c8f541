/*
 * Handles one DataResult from receiving all email. A failure shows a toast and logs the error
 * message. A success clears the receiving flag, posts a one-shot event so the email list
 * refreshes, runs the caller's callback, and then repeats the current search.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

suspend fun reciveEmailAllCollect(
    result:DataResult<EmailDetailSearchResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: EmailViewModel,
    successFunction:()->Unit
){
    val toastMsg = toastMsg

    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With no label, only a non-empty server message is toasted; with a label, the toast reads
        // label, failure text, then message.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                errorMsg.showToast()
            }
        } else {
            "${toastMsg}失败: $errorMsg".showToast()
        }
        Timber.e("fail: $errorMsg")
    }

    if (result is DataResult.Success) {
        // The success toast needs a label and is suppressed whenever errorShowToast is true.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            "${toastMsg}成功".showToast()
        }
        viewModel.setIsReciveEamil(false)
        //刷新邮件列表
        viewModel._isFreshEmails.value = LiveEvent(true)
        successFunction()
        //重新搜索
        viewModel.refreshSearchEmails()
    }
}
