/*
 * Supplies the hosting activity's view-model store, so the view models it holds are scoped to the
 * activity.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
