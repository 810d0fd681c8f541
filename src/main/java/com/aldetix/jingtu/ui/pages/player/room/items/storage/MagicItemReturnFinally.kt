/*
 * Hides the app-wide loading indicator for the magic-item return flow when showLoading is set,
 * pairing with its start helper.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<ItemModel>>.magicItemReturnFinally(
    showLoading: Boolean,
    e: Throwable?
) {
    if (showLoading) (App.appContext as App).destroyLoading()
}
