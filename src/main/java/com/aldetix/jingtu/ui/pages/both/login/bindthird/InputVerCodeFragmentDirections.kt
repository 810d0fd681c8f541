/*
 * Builds the navigation actions available from the verification-code screen. Each factory returns
 * directions holding only an action id with no arguments, and the global login action is delegated
 * to NavLoginDirections.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavLoginDirections
import com.aldetix.jingtu.R

/**
 * The private constructor means this class is reached only through its companion factories.
 */
class InputVerCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionInputVerCodeFragmentToInputInviteCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputVerCodeFragment_to_inputInviteCodeFragment)

    /**
     * InputVerCodeFragment uses this action when registration returns 0.
     */
    public fun actionInputVerCodeFragmentToNavSelectServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inputVerCodeFragment_to_nav_select_server)

    public fun actionGlobalLoginFragment(): NavDirections = NavLoginDirections.actionGlobalLoginFragment()
  }
}
