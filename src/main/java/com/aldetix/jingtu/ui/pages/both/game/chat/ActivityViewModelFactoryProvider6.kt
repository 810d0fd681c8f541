/*
 * Gives back the host activity's default ViewModel factory per call; requireActivity throws when
 * no activity is attached to the fragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider6(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory{
    override fun invoke() = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
