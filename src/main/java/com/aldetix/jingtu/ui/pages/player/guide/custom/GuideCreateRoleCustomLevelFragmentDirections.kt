/*
 * Provides one argument-free navigation action from the custom level step to the custom attribute
 * step, wrapping the generated action id.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomLevelFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleCustomLevelFragmentToGuideCreateRoleCustomAttrFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomLevelFragment_to_guideCreateRoleCustomAttrFragment)
  }
}
