/*
 * Companion factories build NavDirections: one wraps the verification-code action id with no
 * arguments, the other forwards to the graph-wide global login action; the private constructor
 * leaves only the companion usable.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavLoginDirections
import com.aldetix.jingtu.R

class InputPhoneFragmentDirections private constructor() {
  public companion object {
    public fun actionInputPhoneFragmentToInputVerCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputPhoneFragment_to_inputVerCodeFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        NavLoginDirections.actionGlobalLoginFragment()
  }
}
