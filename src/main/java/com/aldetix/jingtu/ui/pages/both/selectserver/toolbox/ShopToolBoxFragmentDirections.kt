/*
 * Builds the navigation directions that lead out of the shop toolbox screen. One route goes to the
 * shop list and carries an int "openType" argument in its bundle, while the other goes to the
 * retention list with no arguments. The outer class cannot be instantiated, so callers use the
 * companion factory functions.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class ShopToolBoxFragmentDirections private constructor() {
  private data class ActionShopToolBoxFragmentToShopListFragment(
    public val openType: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shopToolBoxFragment_to_shopListFragment

    /**
     * A new Bundle is built on each read, so changing one returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("openType", this.openType)
        return result
      }
  }

  public companion object {
    public fun actionShopToolBoxFragmentToShopListFragment(openType: Int): NavDirections =
        ActionShopToolBoxFragmentToShopListFragment(openType)

    public fun actionShopToolBoxFragmentToShopRententionListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shopToolBoxFragment_to_shopRententionListFragment)
  }
}
