/*
 * A one-method callback that reports the position of a tapped tag.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

fun interface OnTagClickListener {
    fun onTagClick(position: Int)
}
