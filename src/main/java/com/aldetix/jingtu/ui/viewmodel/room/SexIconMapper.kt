/*
 * Turns a sex code string into the drawable resource id of its icon.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.arch.core.util.Function

import com.aldetix.jingtu.R

class SexIconMapper : Function<Any?,Int> {
    override fun apply(input: Any?): Int {
        // Only "0" and "1" have their own icons; null or any other string gets the other icon.
        return when(input as String?){
            "0" -> R.drawable.icon_sex_man
            "1" -> R.drawable.icon_sex_woman
            else -> R.drawable.icon_sex_other
        }
    }
}
