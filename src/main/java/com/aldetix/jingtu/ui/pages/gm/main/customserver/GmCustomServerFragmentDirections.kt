/*
 * Supplies the navigation actions that leave the custom server screen. Each action carries no
 * arguments, only a navigation action resource ID.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

/**
 * The constructor is private, so callers use only the companion's factory functions.
 */
class GmCustomServerFragmentDirections private constructor() {
  companion object {
    fun actionCustomserverToNavGmInputCustomServerKey(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customserver_to_nav_gm_input_custom_server_key)

    fun actionCustomserverToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customserver_to_ruleFragmentNew)
  }
}
