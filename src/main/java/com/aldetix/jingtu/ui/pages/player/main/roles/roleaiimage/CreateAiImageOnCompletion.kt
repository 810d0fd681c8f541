/*
 * Ends a create-image flow by hiding the app-wide loading indicator when showLoading is true, the
 * same flag createAiImageOnStart uses to show it.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<RoleAiImageResp>>.createAiImageOnCompletion(showLoading: Boolean){
    if(showLoading){
        (App.appContext as App).destroyLoading()
    }
}
