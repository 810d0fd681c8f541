/*
 * Gives one navigation action with no arguments; the private constructor leaves the companion
 * function as the only way to get it.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmStoryPlanFragmentDirections private constructor() {
  companion object {
    fun actionShopCustomserverToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shopCustomserver_to_ruleFragmentNew)
  }
}
