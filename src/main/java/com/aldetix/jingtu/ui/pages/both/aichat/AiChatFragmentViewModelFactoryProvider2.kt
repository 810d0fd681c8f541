/*
 * Returns the host activity's default ViewModel factory for activity-scoped ViewModels. It throws
 * through requireActivity if the fragment is detached.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class AiChatFragmentViewModelFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
