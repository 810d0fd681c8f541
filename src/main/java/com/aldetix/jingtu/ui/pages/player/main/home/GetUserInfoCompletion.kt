/*
 * Closes the loading indicator when the user-info flow completes, whatever e holds, but only if
 * showLoading requested it.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

inline suspend fun FlowCollector<DataResult<UserInfoModel>>.getUserInfoCompletion(e: Throwable?, showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }

}
