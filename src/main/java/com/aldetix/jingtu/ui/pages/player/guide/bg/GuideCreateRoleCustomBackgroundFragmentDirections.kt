/*
 * Provides the navigation action from the custom background step to the custom level step; the
 * private constructor leaves only the companion factory usable.
 */
package com.aldetix.jingtu.ui.pages.player.guide.bg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomBackgroundFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateCustomBackgroundFragmentToGuideCreateRoleCustomLevelFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateCustomBackgroundFragment_to_guideCreateRoleCustomLevelFragment)
  }
}
