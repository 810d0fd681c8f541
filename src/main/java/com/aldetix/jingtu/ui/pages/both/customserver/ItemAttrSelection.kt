/*
 * Holds an id and a display name for one selectable list entry.
 */
package com.aldetix.jingtu.ui.pages.both.customserver

data class ItemAttrSelection(
    var id: String = "",
    var name: String = "",
)
