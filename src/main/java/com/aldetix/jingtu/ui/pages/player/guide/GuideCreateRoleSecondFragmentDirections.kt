/*
 * Wraps the navigation action from the world-choice page to the role list as a NavDirections value
 * that holds only the action id; the private constructor makes the companion the only way to get
 * it.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

public class GuideCreateRoleSecondFragmentDirections private constructor() {
  public companion object {
    public fun actionGuideCreateRoleSecondFragmentToGuideCreateRoleRolesFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleRolesFragment)
  }
}
