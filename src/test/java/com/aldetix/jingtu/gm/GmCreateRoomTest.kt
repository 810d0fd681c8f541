package com.aldetix.jingtu.gm

import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Creating a room from the GM home tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmCreateRoomTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    /**
     * A room needs a four-digit password when one is asked for; one the server refuses fails the
     * create and 确定 sends again; with one it is created (GAM0111) and entered (GAM0114).
     */
    @Test
    fun createARoomWithAFourDigitPassword() {
        val app = Session.gm("13900000001")
        app.await { app.has("layout_create_room") }
        app.tap("layout_create_room"); app.settle(800)
        app.type("edt_room_name", "雾港夜谈")
        app.tap("layout_mod"); app.settle(800)
        app.tapText("超自然监管")
        app.tap("layout_select_story"); app.settle(1000)
        app.tapText("雾港来信"); app.settle(1500)
        app.tapText("选 择"); app.settle(800)
        assertTrue(app.find("cb_need_password").let { it as android.widget.CheckBox }.isChecked)   // a password is asked for at first
        app.type("edit_text_view", "123")
        app.tap("tv_confirm"); app.settle(800)
        assertEquals("请输入四位密码", ShadowToast.getTextOfLatestToast())
        app.type("edit_text_view", "12ab")                 // refused by the server; 确定 sends again
        app.tap("tv_confirm"); app.settle(2000)
        assertTrue(ShadowToast.showedToast("房间【雾港夜谈】创建失败"))
        app.type("edit_text_view", "1234")
        app.tap("tv_confirm"); app.settle(2000)
        assertTrue(ShadowToast.showedToast("房间【雾港夜谈】创建成功,正在进入房间"))
        app.follow()?.let { closing.keep(it) }
        val room = Rooms.call("GAM0110", Rooms.obj("queryString" to "雾港夜谈", "pageNum" to 1, "pageSize" to 10), server = "O")
            .getAsJsonArray("roomList")[0].asJsonObject
        assertEquals("SAS_WZZF", room.get("modFlag").asString)
        assertEquals("1234", room.get("romPassword").asString)
    }

    /** A world setting allowing fewer players than the limit set lowers the limit to its maximum (超自然监管: 10). */
    @Test
    fun theWorldSettingLowersThePlayerLimitToItsMaximum() {
        val app = Session.gm("13900000001")
        app.await { app.has("layout_create_room") }
        app.tap("layout_create_room"); app.settle(800)
        repeat(12) { app.tap("btn_count_increase") }       // without a world setting it stops at 12
        fun limit() = AppDriver.main { (app.find("tv_player_limit") as TextView).text.toString() }
        assertEquals("12", limit())
        app.tap("layout_mod"); app.settle(800)
        app.tapText("超自然监管")
        assertEquals("10", limit())
    }

    /**
     * A room made as the app makes it starts at romStt 0, where its popup opens no tab but the
     * first; the GM moves it on with the room's own menu: 暂离房间 (GAM0115 state 3), then, back
     * in the room, 唤醒 on the rest page (state 1, as in RoomMenuTest).
     */
    @Test
    fun aNewRoomMovesOnByTheGmsLeave() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "F新房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1, "romStt" to 0))
            .get("romId").asString
        fun state() = Rooms.call("GAM0110", Rooms.obj("pageNum" to 1, "pageSize" to 20)).getAsJsonArray("roomList")
            .map { it.asJsonObject }.single { it.get("romId").asString == romId }.get("romStt").asString
        assertEquals("0", state())
        val room = closing.keep(Rooms.enter(gm, "F新房"))
        room.tap("iv_house_setting")
        room.tapText("暂离房间")
        room.tap("tv_confirm")
        assertTrue(room.await { room.activity.isFinishing })
        assertEquals("3", state())                  // resting: back in the room the rest page wakes it
    }
}
