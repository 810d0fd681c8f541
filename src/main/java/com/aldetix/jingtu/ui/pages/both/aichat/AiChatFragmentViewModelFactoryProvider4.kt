/*
 * Gives the activity's default ViewModel factory, so the resulting ViewModels outlive this
 * fragment. It must run only while the fragment is attached.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class AiChatFragmentViewModelFactoryProvider4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
