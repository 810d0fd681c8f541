package com.aldetix.jingtu.ui.pages.both

import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.KeyboardUtils
import com.valnezo.store.widget.DTStoreEditView
import com.aldetix.jingtu.R

class PopupDismissHideKeyboardListener(private val activity: RoomActivity,private val popupWindow: PopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        // The sleep blocks the calling thread for 100 ms before the keyboard hide is queued.
        try {
            //等待100毫秒让出cpu执行隐藏键盘
            Thread.sleep(100)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        activity.runOnUiThread {
            // The !! throws if the chat input is not in the current layout.
            KeyboardUtils.hideSoftInput(activity.findViewById<DTStoreEditView>(R.id.edt_chat)!!)
        }
    }
}
