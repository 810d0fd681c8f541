/*
 * Builds a new ItemAdapter on each invoke, acting as a no-argument factory function.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.ui.pages.player.room.items.adapter.ItemAdapter

object ItemToOtherServerToStorageAdapterFactory : () -> ItemAdapter {
    override fun invoke() = ItemAdapter()
}
