/*
 * Builds the navigation action from the shop-order screen to the shop-list screen. The private
 * constructor leaves only the companion factory.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class ShopOrderFragmentDirections private constructor() {
    companion object {
        fun actionShopOrderFragmentToShopListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_shopOrderFragment_to_shopListFragment)
    }
}
