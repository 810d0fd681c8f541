/*
 * Builds NavDirections objects for the navigation actions that leave the home fragment. Callers
 * use only the companion's factory methods, since the outer class has a private constructor and no
 * other members. Most factories return an ActionOnlyNavDirections, which carries only an action id
 * and no arguments. The rule action is the one exception: it is a private data class that carries
 * datType and writes it into a Bundle when the navigator reads its arguments.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class OldUsHomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their datType is equal.
   */
  private data class ActionOldUsHomeFragmentToRuleFragment(
    public val datType: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_oldUsHomeFragment_to_ruleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so the returned arguments always reflect datType,
        // stored under the key "datType".
        val result = Bundle()
        result.putInt("datType", this.datType)
        return result
      }
  }

  public companion object {
    public fun actionUsHomeFragmentToDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usHomeFragment_to_dataFragment)

    public fun actionOldUsHomeFragmentToChangeIdentityFailPrivateDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_changeIdentityFailPrivateDialog)

    /**
     * This is the only factory that takes an argument; the rule destination receives the given
     * datType as an int.
     */
    public fun actionOldUsHomeFragmentToRuleFragment(datType: Int): NavDirections =
        ActionOldUsHomeFragmentToRuleFragment(datType)

    public fun actionOldUsHomeFragmentToHomeCreateRoleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_homeCreateRoleFragment)

    public fun actionOldUsHomeFragmentToNavHomeCallboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_nav_home_callboard)

    public fun actionOldUsHomeFragmentToNavUsGuideCreateRole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_nav_us_guide_create_role)

    public fun actionOldUsHomeFragmentToNavPublicRooms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_nav_public_rooms)

    public fun actionOldUsHomeFragmentToNavSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_nav_support)

    public fun actionOldUsHomeFragmentToEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_emailFragment)

    /**
     * Unlike the rule action above, this one carries no datType.
     */
    public fun actionOldUsHomeFragmentToRuleFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_oldUsHomeFragment_to_ruleFragmentNew)
  }
}
