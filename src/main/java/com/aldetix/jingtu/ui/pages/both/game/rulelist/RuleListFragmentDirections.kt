/*
 * Navigation directions from the rule list to the rule page carrying one integer, datType. The
 * public factory returns a NavDirections with that number, while the concrete class stays private.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class RuleListFragmentDirections private constructor() {
  private data class ActionGameRuleListFragmentToRuleFragment(
    public val datType: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_gameRuleListFragment_to_ruleFragment

    /**
     * A new Bundle is built on every access, storing datType under the key "datType" that the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("datType", this.datType)
        return result
      }
  }

  public companion object {
    public fun actionGameRuleListFragmentToRuleFragment(datType: Int): NavDirections =
        ActionGameRuleListFragmentToRuleFragment(datType)
  }
}
