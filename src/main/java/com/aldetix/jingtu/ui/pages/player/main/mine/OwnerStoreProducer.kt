/*
 * Resolves the owner lazily through ownerProducer on each call and returns that owner's
 * ViewModelStore.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
