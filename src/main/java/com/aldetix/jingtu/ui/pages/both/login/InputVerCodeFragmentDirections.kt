/*
 * Builds the navigation actions available from the verification fragment, either directly or by
 * delegating to NavigationLoginDirections; the private constructor leaves the companion functions
 * as the only entry point.
 */
package com.aldetix.jingtu.ui.pages.both.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavigationLoginDirections
import com.aldetix.jingtu.R

class InputVerCodeFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments; the fragment instead navigates with the raw action id and a bundle
     * holding phoneNum.
     */
    fun actionInputVerCodeFragmentToInputInviteCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputVerCodeFragment_to_inputInviteCodeFragment)

    fun actionGlobalMainFragment(): NavDirections =
        NavigationLoginDirections.actionGlobalMainFragment()

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()
  }
}
