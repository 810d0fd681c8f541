/*
 * Starts a create-image flow by showing the app-wide loading indicator when showLoading is true;
 * it emits nothing and changes no other state.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<RoleAiImageResp>>.createAiImageOnStart(showLoading: Boolean){
    if(showLoading){
        (App.appContext as App).showLoading()
    }

}
