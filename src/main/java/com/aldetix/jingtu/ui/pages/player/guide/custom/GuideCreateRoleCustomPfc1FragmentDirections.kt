/*
 * Holds the single navigation action from the custom pfc 1 page to the custom attr-again page; the
 * private constructor leaves only the companion.
 */
package com.aldetix.jingtu.ui.pages.player.guide.custom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

class GuideCreateRoleCustomPfc1FragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments, so the returned NavDirections carries an empty argument bundle.
     */
    fun actionGuideCreateRoleCustomPfc1FragmentToGuideCreateRoleCustomAttrAgainFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_guideCreateRoleCustomPfc1Fragment_to_guideCreateRoleCustomAttrAgainFragment)
  }
}
