/*
 * Supplies the host activity's default ViewModel factory, so ViewModels are built at activity
 * scope. requireActivity throws if the fragment is not attached.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class AiChatFragmentViewModelFactoryProvider10(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
