package com.aldetix.jingtu.common.component

import java.io.Serializable

/**
 * Serializable, but its function captures the page that made it, so BottomOptionPopup keeps its
 * options out of the fragment arguments.
 */
class BottomOption(
    val text: String,
    val iconResId: Int? = null,
    var function: () -> Unit
) : Serializable
