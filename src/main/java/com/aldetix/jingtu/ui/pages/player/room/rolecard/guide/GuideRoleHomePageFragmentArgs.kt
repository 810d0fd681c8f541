/*
 * Holds the required guideType string for the guide role home page destination. toBundle stores it
 * under "guideType", and fromBundle restores it, throwing IllegalArgumentException on a missing
 * key or a null value so a home page never starts without a type.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuideRoleHomePageFragmentArgs(
  val guideType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("guideType", this.guideType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuideRoleHomePageFragmentArgs {
      bundle.classLoader = GuideRoleHomePageFragmentArgs::class.java.classLoader
      val __guideType : String?
      if (bundle.containsKey("guideType")) {
        __guideType = bundle.getString("guideType")
        if (__guideType == null) {
          throw IllegalArgumentException("Argument \"guideType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guideType\" is missing and does not have an android:defaultValue")
      }
      // Only reached after both checks pass, so __guideType is a non-null String.
      return GuideRoleHomePageFragmentArgs(__guideType)
    }
  }
}
