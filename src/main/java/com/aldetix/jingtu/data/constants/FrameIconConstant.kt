/*
 * Maps frame codes to head icon drawable ids; code "0" maps to 0, which is not a drawable
 * resource.
 */
package com.aldetix.jingtu.data.constants

import com.aldetix.jingtu.R

object FrameIconConstant {

    val frameIconMap: Map<String, Int> = hashMapOf(
        "0"  to 0,
        "1" to R.drawable.icon_head_1,
        "2" to R.drawable.icon_head_2,
    )
}
