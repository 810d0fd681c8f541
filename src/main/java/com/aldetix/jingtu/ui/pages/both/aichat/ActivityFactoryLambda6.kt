/*
 * Returns the host activity's default ViewModel factory on each call; throws while the fragment is
 * detached.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
      .defaultViewModelProviderFactory
}
