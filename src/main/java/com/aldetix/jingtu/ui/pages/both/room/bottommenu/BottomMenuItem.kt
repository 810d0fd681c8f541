/*
 * A drawable resource id paired with a display title for one menu entry.
 */
package com.aldetix.jingtu.ui.pages.both.room.bottommenu

class BottomMenuItem(
    val image: Int,
    val title: String
)
