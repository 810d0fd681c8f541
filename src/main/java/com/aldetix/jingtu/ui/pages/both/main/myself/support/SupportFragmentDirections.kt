/*
 * Provides typed navigation from SupportFragment, with one argument-free action that leads to the
 * support record screen.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class SupportFragmentDirections private constructor() {
  companion object {
    fun actionSupportFragmentToSupportRecordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_supportRecordFragment)
  }
}
