/*
 * Supplies the raffle fragment's one navigation action to the rule fragment as argument-free
 * NavDirections, created fresh on each call.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class UserRaffleFragmentDirections private constructor() {
  public companion object {
    public fun actionUserRaffleFragmentToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userRaffleFragment_to_ruleFragmentNew)
  }
}
