/*
 * Builds navigation requests for the login screen: each factory wraps one action id from the graph
 * in a direction with no arguments, and the global login action is taken from NavLoginDirections.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavLoginDirections
import com.aldetix.jingtu.R

/**
 * The private constructor leaves the class as a holder for its companion factories only.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToInputPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_inputPhoneFragment)

    fun actionLoginFragmentToInputInviteCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_inputInviteCodeFragment)

    fun actionLoginFragmentToAgreementFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_agreementFragment3)

    fun actionLoginFragmentToNavSelectServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_nav_select_server)

    fun actionGlobalLoginFragment(): NavDirections =
        NavLoginDirections.actionGlobalLoginFragment()
  }
}
