/*
 * Holds one selectable option as a mutable id and display name.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite

data class ItemAttrSelection(var id: String = "", var name : String = "")
