/*
 * Carries the rule screen's one required Int argument, datType, by writing it to a Bundle under
 * the key "datType" and reading it back through fromBundle.
 */
package com.aldetix.jingtu.ui.pages.both.rule

import android.os.Bundle

import androidx.navigation.NavArgs

data class RuleFragmentArgs(
    val datType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("datType", this.datType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RuleFragmentArgs {
            bundle.classLoader = RuleFragmentArgs::class.java.classLoader
            val __datType : Int
            // The key is checked first because getInt would return 0 for a missing key, which
            // cannot be told apart from a real value.
            if (bundle.containsKey("datType")) {
                __datType = bundle.getInt("datType")
            } else {
                throw IllegalArgumentException("Required argument \"datType\" is missing and does not have an android:defaultValue")
            }

            return RuleFragmentArgs(__datType)
        }
    }
}
