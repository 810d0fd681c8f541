/*
 * Supplies the host activity's default ViewModel factory, looked up on each call and throwing
 * while detached.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
