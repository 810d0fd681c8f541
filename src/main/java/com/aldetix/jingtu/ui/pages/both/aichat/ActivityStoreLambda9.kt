/*
 * Gives the activity-level ViewModelStore on every call, so fragments of that activity share its
 * view models.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda9(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
