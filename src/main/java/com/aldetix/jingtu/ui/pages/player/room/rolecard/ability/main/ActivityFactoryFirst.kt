/*
 * Supplies the host activity's default ViewModel factory through a no-argument function, resolving
 * the activity each time it is invoked.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 从fragment中获取act的viewModelProviderFactory
 * @property fragment Fragment
 */
class ActivityFactoryFirst(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
