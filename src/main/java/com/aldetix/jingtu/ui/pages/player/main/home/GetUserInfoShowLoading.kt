/*
 * Shows the app-wide loading indicator when showLoading is true; the matching catch and completion
 * helpers close it with destroyLoading.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

inline suspend fun FlowCollector<DataResult<UserInfoModel>>.getUserInfoShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }

}
