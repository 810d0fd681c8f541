/*
 * Builds navigation directions for the guide home page. The companion factory wraps a guide type
 * string in a NavDirections that uses the home-to-test action id and carries the string in its
 * arguments bundle.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideRoleHomePageFragmentDirections private constructor() {
  private data class ActionGuidRoleHomeToTest(
    public val guideType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_guid_role_home_to_test

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same key that GuideRoleRoute sends for this action.
        result.putString("guideType", this.guideType)
        return result
      }
  }

  public companion object {
    public fun actionGuidRoleHomeToTest(guideType: String): NavDirections =
        ActionGuidRoleHomeToTest(guideType)
  }
}
