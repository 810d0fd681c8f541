/*
 * Returns the host activity's ViewModelStore. requireActivity throws when the fragment is not
 * attached to an activity.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class AiChatFragmentViewModelStoreProvider5(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
