/*
 * Builds the navigation requests that leave the shop list screen. Each companion function wraps
 * its arguments in a private NavDirections object that pairs a destination action ID with a
 * Bundle. Two routes carry a ShopInfoResp under the key "shopInfo", and the third carries a string
 * and an int. The Bundle is rebuilt each time arguments is read, so calls share no state.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ShopListFragmentDirections private constructor() {
  private data class ActionShopListFragmentToShopOrderFragment(
    val shopInfo: ShopInfoResp
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch depends on how ShopInfoResp is declared: Parcelable is preferred and
      // Serializable is the fallback. A type that is neither makes reading arguments throw, while
      // creating the object still succeeds.
      if (Parcelable::class.java.isAssignableFrom(ShopInfoResp::class.java)) {
        result.putParcelable("shopInfo", this.shopInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShopInfoResp::class.java)) {
        result.putSerializable("shopInfo", this.shopInfo as Serializable)
      } else {
        throw UnsupportedOperationException(ShopInfoResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int = R.id.action_shopListFragment_to_shopOrderFragment
  }

  /**
   * Carries the same payload as the order route; only the action ID differs.
   */
  private data class ActionShopListFragmentToShopCustomServerFragment(
    val shopInfo: ShopInfoResp
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ShopInfoResp::class.java)) {
        result.putParcelable("shopInfo", this.shopInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShopInfoResp::class.java)) {
        result.putSerializable("shopInfo", this.shopInfo as Serializable)
      } else {
        throw UnsupportedOperationException(ShopInfoResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int = R.id.action_shopListFragment_to_shopCustomServerFragment
  }

  private data class ActionShopListFragmentToShopStoryShowServerFragment(
    val msiId: String,
    val queryType: Int
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // Stores msiId and queryType as given, with no check on the range of queryType.
      result.putString("msiId", this.msiId)
      result.putInt("queryType", this.queryType)
      return result
    }

    override val actionId: Int = R.id.action_shopListFragment_to_shopStoryShowServerFragment
  }

  companion object {
    fun actionShopListFragmentToShopOrderFragment(shopInfo: ShopInfoResp): NavDirections =
        ActionShopListFragmentToShopOrderFragment(shopInfo)

    fun actionShopListFragmentToShopCustomServerFragment(shopInfo: ShopInfoResp): NavDirections =
        ActionShopListFragmentToShopCustomServerFragment(shopInfo)

    fun actionShopListFragmentToShopStoryShowServerFragment(msiId: String, queryType: Int):
        NavDirections = ActionShopListFragmentToShopStoryShowServerFragment(msiId, queryType)
  }
}
