package com.aldetix.jingtu.d

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Dice (D10). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DiceTest {

    /** D10: a player (old room layout, which has the chat) opens the dice tab, rolls two dice to all; the roll shows in the chat. */
    @Test
    fun playerRollsDice() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout
        val room = Rooms.asPlayer("D骰子房")
        room.tapNth("iv_icon", 4)   // the dice tab
        room.settle(1000)
        room.tap("btn_dice_add")
        room.tap("btn_dice_add")
        room.tap("btn_dice_play")
        assertTrue(room.texts().toString(), room.await { room.texts().any { "掷出" in it } })
        val sent = V2TIMManager.getGroupMessages("room" + Rooms.call("USR0131", Rooms.obj())
            .getAsJsonArray("roleList")[0].asJsonObject.get("romId").asString)
        assertTrue(sent.any { String(it.customElem.data).contains("linkShow") })
    }

    /** D10: in the new room layout a player rolls from the room menu's 骰子模拟; the dice sheet then closes on the chat that shows the roll. */
    @Test
    fun playerRollsFromTheRoomMenu() {
        val room = Rooms.asPlayer("D菜单骰子房")
        room.tap("iv_house_setting")
        room.tapText("骰子模拟")
        room.tap("btn_dice_add")
        room.tap("btn_dice_play")
        assertTrue(room.texts().toString(), room.await { room.texts().any { "掷出" in it } })
        assertTrue(room.await(3000) { !room.has("layout_popup_container_container") })
    }
}
