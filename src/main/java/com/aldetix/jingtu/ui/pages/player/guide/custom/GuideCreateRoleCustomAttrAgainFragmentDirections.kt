/*
 * Holds one factory that returns an argument-less NavDirections for the action from the
 * attribute-again screen to the Pfc-again screen; the private constructor blocks instances.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GuideCreateRoleCustomAttrAgainFragmentDirections private constructor() {
  companion object {
    fun actionGuideCreateRoleCustomAttrAgainFragmentToGuideCreateRoleCustomPfcAgainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomAttrAgainFragment_to_guideCreateRoleCustomPfcAgainFragment)
  }
}
