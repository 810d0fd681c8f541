/*
 * Builds the NavDirections used to leave the main fragment. Three functions wrap action IDs in
 * ActionOnlyNavDirections, which carries no arguments, and two hand back the global actions from
 * NavMainDirections.
 */
package com.aldetix.jingtu.ui.pages.both.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainFragmentToNavSelectServer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_nav_select_server)

    fun actionMainFragmentToSupportFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_supportFragment2)

    fun actionMainFragmentToGameActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_gameActivity)

    fun actionGlobalGameEntryFragment(): NavDirections =
        NavMainDirections.actionGlobalGameEntryFragment()

    fun actionGlobalToNavLogin(): NavDirections = NavMainDirections.actionGlobalToNavLogin()
  }
}
