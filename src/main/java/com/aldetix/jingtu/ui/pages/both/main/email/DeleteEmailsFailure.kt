/*
 * Cleans up after a failed batch delete: calls destroyLoading when showLoading is set, may toast a
 * failure, and logs each stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

/**
 * 失败回调
 *
 * @param e 异常
 */
private fun deleteEmailsFailure(
    showLoading: Boolean, toastMsg: String, errorShowToast: Boolean, e: Throwable
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // An empty toastMsg still toasts when errorShowToast is true.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
