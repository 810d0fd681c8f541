/*
 * Turns a sex code string into its display label.
 */
package com.aldetix.jingtu.ui.viewmodel.room

import androidx.arch.core.util.Function

/**
 * 性别文字的转变
 */
class SexTextMapper : Function<Any?,String> {
    override fun apply(input: Any?): String {
        // Null or unrecognised codes give "其他", while non-String input throws on the cast.
        return when(input as String?){
            "1" -> "女"
            "0" -> "男"
            else -> "其他"
        }
    }
}
