/*
 * Closes the app-wide loading indicator through the App instance; the collector and exception
 * parameters are accepted but unused.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class RegisterByVerCodeOldHideLoading{
    suspend operator fun invoke(collector: FlowCollector<DataResult<LoginWithVercodeResp>>, e: Throwable) {
        // The cast throws ClassCastException if appContext is not an App.
        val app = App.appContext as App
        app.destroyLoading()
    }
}
