/*
 * Ends a delete-image flow by hiding the app-wide loading indicator when showLoading is true, the
 * flag deleteAiImageOnStart uses to show it.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<RoleAiImageSelectResp>>.deleteAiImageOnCompletion(showLoading: Boolean){
    if(showLoading){
        (App.appContext as App).destroyLoading()
    }
}
