/*
 * Gives a typed NavDirections factory for the one action from the first guide step to the second;
 * ActionOnlyNavDirections carries only the action id and no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.guide.entry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class GuideCreateRoleFirstFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleFirstFragmentToGuideCreateRoleSecondFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_guideCreateRoleFirstFragment_to_guideCreateRoleSecondFragment)
  }
}
