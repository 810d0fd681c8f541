/*
 * Builds navigation directions for leaving the mods screen: each function returns a NavDirections
 * holding one fixed action id and no arguments, leading to either the roles screen or the
 * empty-roles screen.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class GuideCreateRoleModsFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleSecondFragmentToGuideCreateRoleRolesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleRolesFragment)

    fun actionGuideCreateRoleSecondFragmentToGuideCreateRoleEmptyRolesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleSecondFragment_to_guideCreateRoleEmptyRolesFragment)
  }
}
