/*
 * Gives the host activity's default ViewModel factory on every call; requireActivity throws if the
 * fragment is detached.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda8(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
      .defaultViewModelProviderFactory
}
