package com.aldetix.jingtu.ui.pages.both

import android.view.View
import android.widget.PopupWindow
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.core.BasePopupView
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RoomRoleKickClickListener(private val activity: RoomActivity,private val popupWindow: PopupWindow,private val roleInfo: RoleInfo): View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss()
        // Only the GM may kick a player. Everyone else just gets a placeholder toast.
        if (isGM()) {
            // This is declared before it is assigned so the confirm lambda can capture it. The
            // dialog closes only when the kick succeeds.
            var kickPopup: BasePopupView? = null
            kickPopup = XPopup.Builder(activity)
                .asConfirm("踢出玩家", "确认踢出玩家  "+ roleInfo.rolName + "  ？",
                    OnConfirmListener {
                        MainScope().launch {
                            if (activity.roleInfoVM.gmKickRoomRole(roleInfo)) kickPopup?.dismiss()
                        }
                    })
                .show()
        } else "敬请期待~".showToast()
    }
}
