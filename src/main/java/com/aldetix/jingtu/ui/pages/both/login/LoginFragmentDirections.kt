/*
 * Builds NavDirections for the login fragment's navigation actions. The two local actions wrap
 * their ids in ActionOnlyNavDirections with no arguments, and the two global actions delegate to
 * NavigationLoginDirections. Its private constructor leaves the companion as the only way in.
 */
package com.aldetix.jingtu.ui.pages.both.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavigationLoginDirections
import com.aldetix.jingtu.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToInputPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_inputPhoneFragment)

    /**
     * Carries no arguments; LoginFragment passes phoneNum by calling navigate with this action id
     * and its own bundle instead.
     */
    fun actionLoginFragmentToInputInviteCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_inputInviteCodeFragment)

    fun actionGlobalMainFragment(): NavDirections = NavigationLoginDirections.actionGlobalMainFragment()

    fun actionGlobalNavigationLogin(): NavDirections = NavigationLoginDirections.actionGlobalNavigationLogin()
  }
}
