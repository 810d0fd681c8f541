/*
 * Gives the host activity's ViewModelStore whenever invoked; requireActivity throws when the
 * fragment has no activity yet.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider9(private val thisActivityViewModels: Fragment) : () -> ViewModelStore{
    override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
