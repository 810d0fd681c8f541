/*
 * Mutable id and display-name pair, both defaulting to empty strings.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

data class ItemAttrSelection(
    var id: String = "",
    var name: String="",
)
