/*
 * Turns each navigation action out of the user-setting screen into a NavDirections object for the
 * navigation controller. Five functions wrap a fixed action id in ActionOnlyNavDirections, which
 * carries no arguments. The select-server function hands off to NavUserSettingDirections instead.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.NavUserSettingDirections
import com.aldetix.jingtu.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionUserSettingFragmentToAgreementFragment5(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userSettingFragment_to_agreementFragment5)

        fun actionUserSettingFragmentToNavInviteCode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userSettingFragment_to_nav_invite_code)

        /**
         * Reuses the global action from NavUserSettingDirections rather than naming an action id
         * here.
         */
        fun actionGlobalSelectServerFragment(): NavDirections =
            NavUserSettingDirections.actionGlobalSelectServerFragment()

        fun actionUserSettingFragmentToShieldUsersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_userSettingFragment_to_shieldUsersFragment)

        fun actionUserSettingFragmentToNavLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userSettingFragment_to_nav_login)
        fun actionUserSettingFragmentToGameUIModeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userSettingFragment_to_gameUIModeFragment)
    }
}
