/*
 * A function-typed singleton that returns a new ItemAdapter on each call.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter

internal object ItemToOtherServerToBagAdapterFactory : () -> ItemAdapter {
    override operator fun invoke() = ItemAdapter()
}
