/*
 * Returns the host activity's ViewModelStore at call time, so ViewModels live at activity scope.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
