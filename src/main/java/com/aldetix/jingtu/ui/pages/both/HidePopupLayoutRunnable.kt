package com.aldetix.jingtu.ui.pages.both

import android.widget.RelativeLayout

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setGone

/**
 * Hides the popup container; run after a delay once the popup fragment has been hidden.
 */
class HidePopupLayoutRunnable(private val handler: PopupVisibilityHandler): Runnable {

    override fun run() {
        handler.activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).setGone()
    }
}
