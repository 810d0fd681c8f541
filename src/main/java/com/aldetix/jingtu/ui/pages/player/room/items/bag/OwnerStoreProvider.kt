/*
 * Calls the owner producer on each call and returns that owner's store, so the owner is looked up
 * only when needed.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
