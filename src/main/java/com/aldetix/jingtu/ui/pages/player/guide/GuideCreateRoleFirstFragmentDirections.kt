/*
 * Builds argument-free navigation directions for the one action that leads from the first
 * create-role step to the second.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleFirstFragmentDirections private constructor() {
  companion object {
    public fun actionGuideCreateRoleFirstFragmentToGuideCreateRoleSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleFirstFragment_to_guideCreateRoleSecondFragment)
  }
}
