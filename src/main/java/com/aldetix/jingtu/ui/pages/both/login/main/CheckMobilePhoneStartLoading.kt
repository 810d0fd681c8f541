/*
 * Opens the loading overlay for the phone-registration check when showLoading is true;
 * checkMobilePhoneCatch and checkMobilePhoneHideLoading close it under the same flag.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<CheckPhoneIsRegisteredResp>>.checkMobilePhoneStartLoading(
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
