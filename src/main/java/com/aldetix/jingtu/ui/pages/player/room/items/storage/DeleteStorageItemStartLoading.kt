/*
 * Shows the app-wide loading indicator before the deletion request when showLoading is set; the
 * catch and finally helpers hide it.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<RoleItemsModel>>.deleteStorageItemStartLoading(
    showLoading: Boolean,
) {
    if (showLoading) (App.appContext as App).showLoading()
}
