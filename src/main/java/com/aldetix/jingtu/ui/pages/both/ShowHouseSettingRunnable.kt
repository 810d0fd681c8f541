package com.aldetix.jingtu.ui.pages.both

import com.jingtu.xpopup.XPopup
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.ui.view.popup.HouseSettingPopup

/**
 * Shows the house setting popup, filled with the room info current when this runs, not when it was
 * posted.
 */
class ShowHouseSettingRunnable(private val listener: InitClickListener): Runnable {
    override fun run() {
        // Back press closes it, and it stays in place when the keyboard opens.
        val popup = XPopup.Builder(listener.activity)
            .hasShadowBg(true)
            .hasStatusBarShadow(true)
            .dismissOnBackPressed(true)
            .autoDismiss(true)
            .moveUpToKeyboard(false)
            .asCustom(HouseSettingPopup(listener.activity).update(GameInfoData.gameInfo.roomInfo))
        popup.show()
    }

}
