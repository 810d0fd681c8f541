/*
 * Models one avatar option as a numeric value plus a description string. A fixed table maps 32
 * description keys to drawable resources, and the adapter uses it to draw each option's image.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead

import com.aldetix.jingtu.R

/**
 * The adapter uses desc as the lookup key into defaultOptionMap when it draws an option, so desc
 * must match one of its keys exactly.
 */
data class UserHeadSelectOption(val value: Int, val desc: String) {
    companion object {
        /**
         * linkedMapOf keeps insertion order, so iteration yields usr_head_1 through usr_head_32 in
         * numeric order. Looking up a key that is not listed returns null.
         */
        val defaultOptionMap = linkedMapOf(
            "usr_head_1" to R.drawable.usr_head_1,
            "usr_head_2" to R.drawable.usr_head_2,
            "usr_head_3" to R.drawable.usr_head_3,
            "usr_head_4" to R.drawable.usr_head_4,
            "usr_head_5" to R.drawable.usr_head_5,
            "usr_head_6" to R.drawable.usr_head_6,
            "usr_head_7" to R.drawable.usr_head_7,
            "usr_head_8" to R.drawable.usr_head_8,
            "usr_head_9" to R.drawable.usr_head_9,
            "usr_head_10" to R.drawable.usr_head_10,
            "usr_head_11" to R.drawable.usr_head_11,
            "usr_head_12" to R.drawable.usr_head_12,
            "usr_head_13" to R.drawable.usr_head_13,
            "usr_head_14" to R.drawable.usr_head_14,
            "usr_head_15" to R.drawable.usr_head_15,
            "usr_head_16" to R.drawable.usr_head_16,
            "usr_head_17" to R.drawable.usr_head_17,
            "usr_head_18" to R.drawable.usr_head_18,
            "usr_head_19" to R.drawable.usr_head_19,
            "usr_head_20" to R.drawable.usr_head_20,
            "usr_head_21" to R.drawable.usr_head_21,
            "usr_head_22" to R.drawable.usr_head_22,
            "usr_head_23" to R.drawable.usr_head_23,
            "usr_head_24" to R.drawable.usr_head_24,
            "usr_head_25" to R.drawable.usr_head_25,
            "usr_head_26" to R.drawable.usr_head_26,
            "usr_head_27" to R.drawable.usr_head_27,
            "usr_head_28" to R.drawable.usr_head_28,
            "usr_head_29" to R.drawable.usr_head_29,
            "usr_head_30" to R.drawable.usr_head_30,
            "usr_head_31" to R.drawable.usr_head_31,
            "usr_head_32" to R.drawable.usr_head_32
        )

        /**
         * This description is not among defaultOptionMap's keys, so an option that carries it has
         * no preset drawable.
         */
        val customDesc = "我想自己来决定"
    }
}
