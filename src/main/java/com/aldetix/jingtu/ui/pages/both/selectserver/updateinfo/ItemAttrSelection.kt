/*
 * Holds one selectable option, an id plus display name, both defaulting to empty strings.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo

data class ItemAttrSelection(
    var id: String ="",
    var name: String =""
)
