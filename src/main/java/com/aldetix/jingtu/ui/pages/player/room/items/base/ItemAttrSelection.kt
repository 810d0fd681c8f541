/*
 * Pairs a selectable attribute's id with its display name; both default empty.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base

data class ItemAttrSelection(var id: String = "", var name: String = "", )
