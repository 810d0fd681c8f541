/*
 * Supplies argument-free navigation directions for the two actions out of the roles step: one
 * leads to the recommended-character basic settings, the other to the custom-character basic
 * settings.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleRolesFragmentDirections private constructor() {
  companion object {
    public
        fun actionGuideCreateRoleRolesFragmentToGuideCreateRoleRecommendBasicFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleRolesFragment_to_guideCreateRoleRecommendBasicFragment)

    public
        fun actionGuideCreateRoleRolesFragmentToGuideCreateRoleCustomBasicFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleRolesFragment_to_guideCreateRoleCustomBasicFragment)
  }
}
