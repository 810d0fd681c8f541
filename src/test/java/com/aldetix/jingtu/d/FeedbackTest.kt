package com.aldetix.jingtu.d

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Post-game feedback on the official server (D18). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class FeedbackTest {

    /** D18: a player's official game (the GM started it: GAM0115 with an order) is rated from the room menu (USR0345 → USR0346). */
    @Test
    fun playerRatesAnOfficialGame() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout
        val gm = Rooms.gmToken()
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D反馈房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), gm, "O")
            .get("romId").asString
        val phone = Session.newPhone()
        val player = Rooms.playerToken(phone)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "反馈角色", "modFlag" to "DULI"), player, "O").get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId), player, "O")
        Rooms.call("GAM0115", Rooms.obj("romId" to romId, "romStt" to 1, "mriId" to "D18"), gm, "O")
        val app = Session.player(phone, official = true)
        val room = Rooms.enter(app, "D反馈房")
        room.tap("iv_house_setting")
        room.tap("iv_feedback")
        val games = room.find("rv_games") as RecyclerView
        assertTrue(room.await { AppDriver.main { games.adapter!!.itemCount } == 1 })
        AppDriver.main { games.getChildAt(0).performClick() }
        room.settle(500)
        room.tap("layout_noway")
        room.tap("tv_confirm")
        assertTrue(room.await { Rooms.call("USR0345", Rooms.obj(), server = "O").getAsJsonArray("waitFeedList").size() == 0 })
    }
}
