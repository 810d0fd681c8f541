package com.aldetix.jingtu.room

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Post-game feedback on the official server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class FeedbackTest {

    /** A player's official game (the GM started it: GAM0115 with an order) is rated from the room menu (USR0345 → USR0346). */
    @Test
    fun playerRatesAnOfficialGame() {
        val room = feedbackList("D反馈房", games = 1)
        AppDriver.main { (room.find("rv_games") as RecyclerView).getChildAt(0).performClick() }
        room.settle(500)
        room.tap("layout_noway")
        room.tap("tv_confirm")
        assertTrue(room.await { Rooms.call("USR0345", Rooms.obj(), server = "O").getAsJsonArray("waitFeedList").size() == 0 })
    }

    /** Once a channel was given, the next game's page (no channel part) asks for a score, then sends it with a comment. */
    @Test
    fun theSecondGameIsRatedWithoutTheChannel() {
        val room = feedbackList("D再反馈房", games = 2)
        val games = room.find("rv_games") as RecyclerView
        AppDriver.main { games.getChildAt(0).performClick() }
        room.settle(500)
        room.tap("layout_noway")
        room.tap("tv_confirm")
        room.await { "提交成功" in room.texts().joinToString() }
        room.back()
        assertTrue(room.await { AppDriver.main { games.adapter!!.itemCount } == 1 })
        AppDriver.main { games.getChildAt(0).performClick() }
        room.settle(500)
        assertTrue(!room.has("tv_channel"))
        room.tap("tv_confirm")
        assertEquals("请为此次游戏体验打分，感谢您的支持", ShadowToast.getTextOfLatestToast())
        room.tapView(AppDriver.main { (room.find("view_feedback_score") as ViewGroup).getChildAt(7) })   // 8
        room.type("edt_comment", "第二局也很好")
        room.tap("tv_confirm")
        assertTrue(room.texts().toString(), room.await { "提交成功" in room.texts().joinToString() })
        assertTrue(room.await { Rooms.call("USR0345", Rooms.obj(), server = "O").getAsJsonArray("waitFeedList").size() == 0 })
    }

    /** A new player's role joins the official room [name], where the GM starts [games] games; the player opens its feedback list. */
    private fun feedbackList(name: String, games: Int): AppDriver {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout
        val gm = Rooms.gmToken()
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to name, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), gm, "O")
            .get("romId").asString
        val phone = Session.newPhone()
        val player = Rooms.playerToken(phone)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "反馈角色", "modFlag" to "DULI"), player, "O").get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId), player, "O")
        repeat(games) { Rooms.call("GAM0115", Rooms.obj("romId" to romId, "romStt" to 1, "mriId" to "order1"), gm, "O") }
        val app = Session.player(phone, official = true)
        val room = Rooms.enter(app, name)
        room.tap("iv_house_setting")
        room.tap("iv_feedback")
        val list = room.find("rv_games") as RecyclerView
        assertTrue(room.await { AppDriver.main { list.adapter!!.itemCount } == games })
        return room
    }
}
