package com.aldetix.jingtu.f

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** F2: creating a room from the GM home tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmCreateRoomTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    /**
     * F2: a room needs a four-digit password when one is asked for; with one it is created (GAM0111)
     * and entered (GAM0114). The user allows storage, so the main page loads the world settings.
     */
    @Test
    fun createARoomWithAFourDigitPassword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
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
        app.type("edit_text_view", "1234")
        Rooms.grantServices()
        app.tap("tv_confirm"); app.settle(2000)
        assertTrue(ShadowToast.showedToast("房间【雾港夜谈】创建成功,正在进入房间"))
        app.follow()?.let { closing.keep(it) }
        val room = Rooms.call("GAM0110", Rooms.obj("queryString" to "雾港夜谈", "pageNum" to 1, "pageSize" to 10), server = "O")
            .getAsJsonArray("roomList")[0].asJsonObject
        assertEquals("SAS_WZZF", room.get("modFlag").asString)
        assertEquals("1234", room.get("romPassword").asString)
    }

    /**
     * F2: a room made in the app starts at romStt 0 (its popup keeps to the story tab); the GM's own
     * way on is 暂离房间 (GAM0115 state 3), then 唤醒房间 on the rest page (GAM0115 state 1).
     */
    @Test
    fun aRoomMadeInTheAppIsWokenByItsGm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val app = Session.gm("13900000002", official = false)
        app.await { app.has("layout_create_room") }
        app.tap("layout_create_room"); app.settle(800)
        app.type("edt_room_name", "夜航船")
        app.tap("layout_mod"); app.settle(800)
        app.tapText("超自然监管")
        app.tap("layout_select_story"); app.settle(1000)
        app.tapText("雾港来信"); app.settle(1500)
        app.tapText("选 择"); app.settle(800)
        app.type("edit_text_view", "2468")
        Rooms.grantServices()
        app.tap("tv_confirm"); app.settle(2000)
        val room = closing.keep(app.follow() ?: error("the room did not open: ${app.texts()}"))
        room.settle(3000)
        fun stt() = Rooms.call("GAM0110", Rooms.obj("queryString" to "夜航船", "pageNum" to 1, "pageSize" to 10))
            .getAsJsonArray("roomList")[0].asJsonObject.get("romStt").asString
        room.tap("iv_house_setting")
        room.tapText("暂离房间")
        room.tap("tv_confirm")
        assertTrue(room.await { stt() == "3" })
        app.settle(1000)
        repeat(2) { if ("我知道了" in app.texts()) { app.tapText("我知道了"); app.settle(500) } }   // notices on the way back
        val again = closing.keep(Rooms.enter(app, "夜航船"))
        AppDriver.main { (again.find("rv_tab") as RecyclerView).getChildAt(0).performClick() }
        again.settle(1000)
        again.tap("btn_open_game")
        again.tap("tv_confirm")
        assertTrue(again.await { stt() == "1" })
    }
}
