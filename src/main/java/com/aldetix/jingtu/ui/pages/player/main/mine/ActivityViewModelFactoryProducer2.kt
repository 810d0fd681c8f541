/*
 * Returns the default ViewModel factory of the fragment's activity at call time; requireActivity
 * throws while unattached.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
