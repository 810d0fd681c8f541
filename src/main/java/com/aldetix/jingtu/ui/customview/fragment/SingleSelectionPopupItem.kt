/*
 * Pairs a popup entry's display text with a click action that can be replaced later.
 */
package com.aldetix.jingtu.ui.customview.fragment

class SingleSelectionPopupItem(
    val text: String,
    var function: () -> Unit,
)
