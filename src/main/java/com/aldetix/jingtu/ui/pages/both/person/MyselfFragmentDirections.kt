/*
 * Offers typed NavDirections for the four actions that leave the personal page; the private
 * constructor leaves only the companion factories. Each one wraps a single action id in
 * ActionOnlyNavDirections, which carries no arguments, so the rule route here gets no datType,
 * unlike the bundle built in toRule.
 */
package com.aldetix.jingtu.ui.pages.both.person

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class MyselfFragmentDirections private constructor() {
  companion object {
    fun actionMyselfFragmentToUserInfoSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myselfFragment_to_userInfoSettingFragment)

    fun actionMyselfFragmentToCompleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myselfFragment_to_completeAccountFragment)

    fun actionMyselfFragmentToRuleFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myselfFragment_to_ruleFragment3)

    fun actionMyselfFragmentToSupportRecordFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myselfFragment_to_supportRecordFragment3)
  }
}
