/*
 * Sets the view's height when run; reassigning layoutParams makes the view request a new layout.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat

import android.view.View

class SetHeightRunnable(private val myView: View, private val realHeight: Int) : Runnable{
    override fun run() {
        myView.layoutParams.height = realHeight
        myView.layoutParams = myView.layoutParams
    }
}
