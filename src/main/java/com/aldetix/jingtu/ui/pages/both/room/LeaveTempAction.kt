package com.aldetix.jingtu.ui.pages.both.room

import android.content.Context
import com.jingtu.xpopup.XPopup
import com.aldetix.jingtu.ui.pages.both.RoomActivity

/**
 * 弹出暂离房间的确认框
 * @param context RoomActivity
 */
internal class LeaveTempAction(private val context: Context?) : () -> Unit {

    override fun invoke() {
        // A null context or one that is not a RoomActivity shows no dialog at all.
        if (context is RoomActivity) {
            // The confirm dialog closes itself. Confirming hands off to LeaveTempConfirmListener
            // with this activity, and the cancel listener is null, so "取消" only closes the dialog.
            XPopup.Builder(context)
                .autoDismiss(true)
                .asConfirm(
                    "操作确认",
                    "长时间暂离房间会影响其他玩家的体验，请尽快回来哟~",
                    LeaveTempConfirmListener(context),
                    null,
                    "取消"
                )
                .show()
        }
    }
}
