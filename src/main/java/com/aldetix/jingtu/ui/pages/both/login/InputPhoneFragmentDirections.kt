/*
 * Builds NavDirections for leaving the phone-input screen: one argument-free action to the
 * verification-code screen, and two global actions handed through unchanged from
 * NavigationLoginDirections.
 */
package com.aldetix.jingtu.ui.pages.both.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavigationLoginDirections
import com.aldetix.jingtu.R

class InputPhoneFragmentDirections private constructor() {
  companion object {
    fun actionInputPhoneFragmentToInputVerCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputPhoneFragment_to_inputVerCodeFragment)

    fun actionGlobalMainFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalMainFragment()

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()
  }
}
