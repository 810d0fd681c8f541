/*
 * Supplies argument-free NavDirections for the single action from the empty-roles fragment to the
 * custom basic fragment; the class itself can't be instantiated.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleEmptyRolesFragmentDirections private constructor() {
  companion object {
    fun
        actionGuideCreateRoleEmptyRolesFragmentToGuideCreateRoleCustomBasicFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_guideCreateRoleEmptyRolesFragment_to_guideCreateRoleCustomBasicFragment)
  }
}
