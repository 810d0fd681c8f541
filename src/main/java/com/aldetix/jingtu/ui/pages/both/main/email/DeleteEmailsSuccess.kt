/*
 * After a batch delete succeeds, toasts success when a message is given and errorShowToast is
 * false, then calls refreshSearchEmails on the model.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast

/**
 * 请求成功时回调
 *
 * @param data 数据
 */
private fun deleteEmailsSuccess(
    data: Any, toastMsg: String, errorShowToast: Boolean, model: EmailViewModel
) {
    if (toastMsg.isNotEmpty()) {
        if (!errorShowToast) {
            showToast("${toastMsg}成功")
        }
    }
    model.refreshSearchEmails()
}
