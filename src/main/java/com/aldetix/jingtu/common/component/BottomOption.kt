package com.aldetix.jingtu.common.component

import java.io.Serializable

/**
 * Serializable so a list of options can be stored in fragment arguments.
 */
class BottomOption(
    val text: String,
    val iconResId: Int? = null,
    var function: () -> Unit
) : Serializable
