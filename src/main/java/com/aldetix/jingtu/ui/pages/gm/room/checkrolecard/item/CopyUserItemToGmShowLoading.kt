/*
 * Shows the app-wide loading indicator when showLoading is true; the matching hide and error
 * handlers dismiss it under the same flag.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<GmItemsModel>>.copyUserItemToGmShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
