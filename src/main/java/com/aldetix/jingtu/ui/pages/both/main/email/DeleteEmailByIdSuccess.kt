/*
 * On a successful delete-by-id, toasts success if a message is given and errorShowToast is false,
 * then drops the matching email from the model's list and posts a refresh event.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.removeWhen
import com.example.common_base.ext.showToast

/**
 * 请求成功时回调
 *
 * @param data 数据
 */
internal fun deleteEmailByIdSuccess(
    data: Any,
    toastMsg: String,
    errorShowToast: Boolean,
    model: EmailViewModel,
    geiId: String
) {
    if (toastMsg.isNotEmpty()) {
        if (!errorShowToast) {
            showToast("${toastMsg}成功")
        }
    }
    // 从当前列表中移除该邮件后重新提交
    val emails = model._emails.value!!
    emails.removeWhen(EmailIdMatcher(geiId))
    model._emails.value = emails
    model._isFreshEmails.value = LiveEvent(true)
}
