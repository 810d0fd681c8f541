/*
 * Holds one menu entry: label, optional icon, and its action.
 */
package com.aldetix.jingtu.ui.customview.fragment

import java.io.Serializable

class BottomOption(
    val text: String,
    val iconResId: Int? = null,
    var function: () -> Unit
) :
    Serializable
