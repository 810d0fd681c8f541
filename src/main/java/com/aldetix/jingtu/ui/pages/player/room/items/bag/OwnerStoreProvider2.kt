/*
 * Same as OwnerStoreProvider: each call asks the producer for the owner and returns its view-model
 * store.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
