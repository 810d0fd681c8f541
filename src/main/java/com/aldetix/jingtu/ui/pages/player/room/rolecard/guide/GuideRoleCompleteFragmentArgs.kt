/*
 * Carries the required guideType navigation argument for GuideRoleCompleteFragment. toBundle
 * stores it under the key guideType, and fromBundle reads it back from that key and rejects a
 * missing or null value.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class GuideRoleCompleteFragmentArgs(
    val guideType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("guideType", this.guideType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideRoleCompleteFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(GuideRoleCompleteFragmentArgs::class.java.classLoader)
            val __guideType : String?
            if (bundle.containsKey("guideType")) {
                __guideType = bundle.getString("guideType")
                if (__guideType == null) {
                    throw IllegalArgumentException("Argument \"guideType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guideType\" is missing and does not have an android:defaultValue")
            }
            return GuideRoleCompleteFragmentArgs(__guideType)
        }
    }
}
