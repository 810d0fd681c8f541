package com.aldetix.jingtu.ui.pages.player.room.items.base

/**
 * One sort option of ItemSortAttrFragment: id is the saved sort index, name the shown text.
 */
data class ItemSorySelection(val id: Int, val name: String)
