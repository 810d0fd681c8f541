/*
 * Navigation helper for the move from the first specialty page to the second. It cannot be
 * instantiated, and its factory returns an action with no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomPfc0FragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleCustomPfc0FragmentToGuideCreateRoleCustomPfc1Fragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomPfc0Fragment_to_guideCreateRoleCustomPfc1Fragment)
  }
}
