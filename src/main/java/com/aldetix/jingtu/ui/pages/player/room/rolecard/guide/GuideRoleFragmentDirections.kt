/*
 * Builds the NavDirections for the two actions leaving the guide role test screen. The completion
 * action carries guideType in its arguments under "guideType", the key the Args classes read. The
 * rule description action carries no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideRoleFragmentDirections private constructor() {
  private data class ActionGuidRoleTestToComplete(
    val guideType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_guid_role_test_to_complete

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putString("guideType", this.guideType)
        return result
      }
  }

  companion object {
    fun actionGuidRoleTestToComplete(guideType: String): NavDirections =
        ActionGuidRoleTestToComplete(guideType)

    fun actionGuidRoleTestToRuleDesc(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guid_role_test_to_rule_desc)
  }
}
