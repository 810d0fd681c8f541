/*
 * Gives the activity's ViewModelStore on each call; requireActivity throws if the fragment isn't
 * attached.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
