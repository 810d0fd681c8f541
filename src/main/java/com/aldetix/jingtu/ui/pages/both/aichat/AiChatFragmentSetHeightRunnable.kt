/*
 * When run, sets a view's layout height to the stored value. Reassigning layoutParams makes the
 * view request a new layout.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import android.view.View

internal class AiChatFragmentSetHeightRunnable(private val thisSetHeight: View, private val height: Int) :
    Runnable {
    override fun run() {
        thisSetHeight.layoutParams = thisSetHeight.layoutParams.apply {
            this.height = this@AiChatFragmentSetHeightRunnable.height
        }
    }
}
