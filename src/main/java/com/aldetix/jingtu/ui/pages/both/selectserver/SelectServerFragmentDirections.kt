/*
 * Builds a NavDirections object for each outgoing action of the server selection screen, with one
 * factory per action id, ready to pass to NavController.navigate. Every factory except the last
 * wraps an action id in ActionOnlyNavDirections, which carries an empty arguments bundle.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavSelectServerDirections
import com.aldetix.jingtu.R

/**
 * The private constructor makes the companion factories the only way to get these directions.
 */
class SelectServerFragmentDirections private constructor() {
    companion object {
        fun actionSelectServerFragmentToUserSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_userSettingFragment)

        /**
         * This action carries no arguments; SelectServerRoute.toRuleFragment uses the same action
         * id but adds datType 0 itself.
         */
        fun actionSelectServerFragmentToRuleFragment5(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_ruleFragment5)

        fun actionSelectServerFragmentToSupportRecordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_supportRecordFragment)

        fun actionSelectServerFragmentToShopToolBoxFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_shopToolBoxFragment)

        fun actionSelectServerFragmentToUpdateUserinfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_updateUserinfoFragment)

        fun actionSelectServerFragmentToServerSelectionDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_serverSelectionDialog)

        fun actionSelectServerFragmentToNavNetworkSecurity(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_nav_network_security)
        fun actionSelectServerFragmentToAiStoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectServerFragment_to_aiStoryFragment)
        /**
         * Delegates to the global action in NavSelectServerDirections instead of wrapping a local
         * action id.
         */
        fun actionGlobalSelectServerFragment(): NavDirections = NavSelectServerDirections.actionGlobalSelectServerFragment()
    }
}
