/*
 * Hides the app-wide loading indicator for the deletion flow when showLoading is set, pairing with
 * the start-loading helper.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<RoleItemsModel>>.deleteStorageItemFinally(
    showLoading: Boolean,
    e: Throwable?
) {
    if (showLoading) (App.appContext as App).destroyLoading()
}
