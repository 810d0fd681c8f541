/*
 * Supplies the navigation action from the user settings screen to the agreement screen;
 * ActionOnlyNavDirections carries only the action id and no arguments.
 */
package com.aldetix.jingtu.ui.pages.both.person

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class UserSettingFragmentDirections private constructor() {
  companion object {
    fun actionUserInfoSettingFragmentToAgreementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInfoSettingFragment_to_agreementFragment)
  }
}
