/*
 * Holds one bottom menu cell: a drawable resource id and its label.
 */
package com.aldetix.jingtu.ui.pages.both.game.bottommenu

class BottomMenuItem(val image: Int, val title: String)
