/*
 * Provides one argument-free navigation action from the custom attribute step to
 * GuideCreateRoleCustomPfc0Fragment, wrapping the generated action id.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomAttrFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleCustomAttrFragmentToGuideCreateRoleCustomPfc0Fragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomAttrFragment_to_guideCreateRoleCustomPfc0Fragment)
  }
}
