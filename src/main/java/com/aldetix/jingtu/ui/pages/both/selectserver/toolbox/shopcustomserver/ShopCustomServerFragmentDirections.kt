/*
 * Gives the navigation action from the shopCustomserver destination to ruleFragmentNew as a
 * NavDirections value that carries no arguments.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shopcustomserver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor allows no instances, so callers use only the companion's factory.
 */
class ShopCustomServerFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id and passes an empty argument bundle.
         */
        fun actionShopCustomserverToRuleFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_shopCustomserver_to_ruleFragmentNew)
    }
}
