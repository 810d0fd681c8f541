/*
 * Carries the one required integer, openType, to the all-story screen. toBundle writes it under
 * the "openType" key and fromBundle reads it back from that same key.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllStoryFragmentArgs(
    val openType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("openType", this.openType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllStoryFragmentArgs {
            bundle.setClassLoader(AllStoryFragmentArgs::class.java.classLoader)
            val __openType : Int
            // A missing key throws instead of falling back to 0, because this argument has no
            // default value.
            if (bundle.containsKey("openType")) {
                __openType = bundle.getInt("openType")
            } else {
                throw IllegalArgumentException("Required argument \"openType\" is missing and does not have an android:defaultValue")
            }
            return AllStoryFragmentArgs(__openType)
        }
    }
}
