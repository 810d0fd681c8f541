/*
 * Dismisses the app's loading indicator only when showLoading is true, so it matches
 * copyUserItemToGmShowLoading called with the same flag.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<GmItemsModel>>.copyUserItemToGmHideLoading(
    e: Throwable,
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
