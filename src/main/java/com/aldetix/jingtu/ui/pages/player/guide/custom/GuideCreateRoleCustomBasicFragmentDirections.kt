/*
 * Provides one argument-free navigation action from the custom basic-info step to the custom
 * background step, wrapping the generated action id.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomBasicFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleCustomBasicFragmentToGuideCreateCustomBackgroundFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomBasicFragment_to_guideCreateCustomBackgroundFragment)
  }
}
