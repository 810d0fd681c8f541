/*
 * Closes the loading overlay held by the application object for the phone-registration check, only
 * when showLoading is true, mirroring checkMobilePhoneStartLoading.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<CheckPhoneIsRegisteredResp?>>.checkMobilePhoneHideLoading(
    e: Throwable,
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
