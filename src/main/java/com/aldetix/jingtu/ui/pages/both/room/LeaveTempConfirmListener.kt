/*
 * Its confirm callback does nothing except call finish() on the RoomActivity it was built with.
 */
package com.aldetix.jingtu.ui.pages.both.room

import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.ui.pages.both.RoomActivity

/**
 * 确认暂离：关闭房间页，房间与角色保留，可再次进入
 * @param activity RoomActivity
 */
internal class LeaveTempConfirmListener(private val activity: RoomActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.finish()
    }
}
