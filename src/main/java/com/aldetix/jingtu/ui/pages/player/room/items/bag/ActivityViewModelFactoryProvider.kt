/*
 * Supplies the hosting activity's default view-model factory as a zero-argument function, called
 * lazily when a factory is needed.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
