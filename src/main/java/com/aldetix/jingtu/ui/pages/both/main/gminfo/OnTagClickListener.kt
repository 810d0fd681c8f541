/*
 * Callback that reports the position of a tapped tag.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo

interface OnTagClickListener {
    fun onTagClick(position: Int)
}
