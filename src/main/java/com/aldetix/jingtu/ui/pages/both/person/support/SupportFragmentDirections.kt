/*
 * Builds navigation directions from the support page; its single action leads to the support
 * record page, the same action id SupportFragment navigates with.
 */
package com.aldetix.jingtu.ui.pages.both.person.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class SupportFragmentDirections private constructor() {
  companion object {
    fun actionSupportFragmentToSupportRecordFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_supportFragment_to_supportRecordFragment)
  }
}
