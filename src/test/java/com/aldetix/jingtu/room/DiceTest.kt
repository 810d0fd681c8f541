package com.aldetix.jingtu.room

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Dice. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DiceTest {

    /** A player (old room layout, which has the chat) opens the dice tab, rolls two dice to all; the roll shows in the chat. */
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

    /** In the new room layout a player rolls from the room menu's 骰子模拟; the dice sheet then closes on the chat that shows the roll. */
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

    /** After a roll on a pair of attributes (力量+敏捷), the next roll can take a specialty again. */
    @Test
    fun aSpecialtyIsRolledAfterAPairRoll() {
        SpUtil.getInstance().isPrivateInOldGameMode = false   // 设置 → 游戏界面: the new layout
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D专精骰子房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1),
            Rooms.gmToken()).get("romId").asString
        val app = Session.player(official = false)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0325", Rooms.obj("rolId" to rolId, "pfoId" to "D10PFO", "pfoName" to "潜行", "pfoDesc" to "", "pfoLevel" to 2))
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        val room = Rooms.enter(app, "D专精骰子房")
        room.tap("iv_house_setting")
        room.tapText("骰子模拟")
        room.tapText("力量")
        room.tapText("敏捷")
        room.tap("btn_dice_add")
        room.tap("btn_dice_play")
        assertTrue(room.texts().toString(), room.await { room.texts().any { "掷出" in it } })
        assertTrue(room.await(3000) { !room.has("layout_popup_container_container") })
        room.tap("iv_house_setting")
        room.tapText("骰子模拟")
        room.tapText("潜行")
        room.tap("btn_dice_play")
        assertTrue(room.texts().toString(), room.await { room.texts().any { "\"潜行\"判定" in it } })
    }
}
