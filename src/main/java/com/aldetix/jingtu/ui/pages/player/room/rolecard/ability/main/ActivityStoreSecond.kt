/*
 * Supplies the host activity's ViewModelStore as a no-argument function, so the resulting view
 * models are shared at activity scope.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 从fragment中获取act的ViewModelStore
 * @property fragment Fragment
 */
class ActivityStoreSecond(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Only valid while the fragment is attached; requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
