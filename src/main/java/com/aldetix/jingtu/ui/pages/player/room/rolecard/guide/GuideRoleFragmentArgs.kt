/*
 * Holds the single required guideType string for a navigation destination. toBundle writes it
 * under the key "guideType", and fromBundle reads it back, throwing IllegalArgumentException when
 * the key is absent or holds null instead of building an args object.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuideRoleFragmentArgs(
  val guideType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("guideType", this.guideType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuideRoleFragmentArgs {
      bundle.classLoader = GuideRoleFragmentArgs::class.java.classLoader
      val __guideType : String?
      if (bundle.containsKey("guideType")) {
        __guideType = bundle.getString("guideType")
        if (__guideType == null) {
          throw IllegalArgumentException("Argument \"guideType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guideType\" is missing and does not have an android:defaultValue")
      }
      // Reached only when the key exists and holds a non-null string, so __guideType is a valid
      // String here.
      return GuideRoleFragmentArgs(__guideType)
    }
  }
}
