/*
 * Supplies the activity's ViewModelStore, letting this fragment share ViewModels with others in
 * the same activity.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class AiChatFragmentViewModelStoreProvider3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
