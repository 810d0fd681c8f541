/*
 * Cleanup for an exception thrown during the phone-registration check: it closes the loading
 * overlay when showLoading is set, may show a failure toast, and logs the exception.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun FlowCollector<DataResult<CheckPhoneIsRegisteredResp?>>.checkMobilePhoneCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // If toastMsg is empty but errorShowToast is true, the toast holds only the fixed failure
    // suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast(toastMsg + "失败")
    }
    Timber.e("catch: msg:$e")
    for (line in e.stackTrace) {
        Timber.e(line.toString())
    }
}
