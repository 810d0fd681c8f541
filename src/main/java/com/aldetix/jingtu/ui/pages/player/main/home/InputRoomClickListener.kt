/*
 * Forwards a click on whichever view it is set on to the fragment's toInputRoomId, under the
 * SingleClick annotation.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import android.view.View
import com.aldetix.jingtu.sys.aop.SingleClick

internal class InputRoomClickListener(private val fragment: UsHomeFragment) : View.OnClickListener {
    @SingleClick
    override fun onClick(it: View) {
        fragment.toInputRoomId()
    }
}
