/*
 * Adapts an owner-producing lambda into a function that asks for the owner on each call and
 * returns its store.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/* 由 ViewModelStoreOwner 获取 ViewModelStore 的 Lambda */
class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
