package com.aldetix.jingtu.ui.pages.both

import android.view.WindowManager
import android.widget.RelativeLayout

import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.setVisible
import com.aldetix.jingtu.ui.view.RoomBottomBarView

import timber.log.Timber

/**
 * Shows or hides the bottom popup fragment and its container, switching keyboard handling to
 * match.
 */
class PopupVisibilityHandler(val activity: RoomActivity): (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            Timber.d("BottomPopup: to Show")
            val transaction = activity.supportFragmentManager.beginTransaction()
            Timber.d("BottomPopup: ${activity.supportFragmentManager.fragments}")
            transaction.show(activity.roomPopupFragment)
            // The container is made visible before the fragment show is committed.
            activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).setVisible()
            transaction.commit()
            // While the popup is open, the keyboard does not resize the window.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            Timber.d("BottomPopup: to Hide")
            activity.supportFragmentManager.beginTransaction()
                .hide(activity.roomPopupFragment)
                .commit()
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // The container stays visible for 300 ms after the fragment hide, then is hidden too.
            activity.findViewById<RelativeLayout>(R.id.layout_fragment_popup).postDelayed(
                HidePopupLayoutRunnable(this),
                300
            )
            activity.findViewById<RoomBottomBarView>(R.id.room_bottom_bar).restore()
        }
    }
}
