/*
 * Holds one bottom-bar tab's two icon resources and its color.
 */
package com.aldetix.jingtu.ui.customview.views

data class GameBottomBarTab(val unSelectedImage: Int, val selectedImage: Int, val color: Int)
