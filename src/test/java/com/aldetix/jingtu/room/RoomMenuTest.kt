package com.aldetix.jingtu.room

import com.aldetix.jingtu.Rooms
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The room menu: leave for a while, dismiss, exit. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomMenuTest {

    private fun gmRooms() = Rooms.call("GAM0110", Rooms.obj("pageNum" to 1, "pageSize" to 20))
        .getAsJsonArray("roomList").map { it.asJsonObject }

    /** The GM leaves one room for a while (it rests: GAM0115 state 3) and dismisses another (GAM0113). */
    @Test
    fun gmLeavesForAWhileAndDismisses() {
        val gm = Session.gm(official = false)
        for (name in listOf("D暂离房", "D解散房"))
            Rooms.call("GAM0111", Rooms.obj("romName" to name, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1))
        val rest = Rooms.enter(gm, "D暂离房")
        rest.tap("iv_house_setting")
        rest.tapText("暂离房间")
        rest.tap("tv_confirm")
        assertTrue(rest.await { rest.activity.isFinishing })
        assertEquals("3", gmRooms().single { it.get("romName").asString == "D暂离房" }.get("romStt").asString)

        val gone = Rooms.enter(gm, "D解散房")
        gone.tap("iv_house_setting")
        gone.tapText("解散房间")
        gone.tap("tv_confirm")
        assertTrue(gone.await { gone.activity.isFinishing })
        assertEquals(listOf("D暂离房"), gmRooms().map { it.get("romName").asString }.filter { it.startsWith("D暂离房") || it.startsWith("D解散房") })
    }

    /** The GM enters a resting room; a tab shows the rest page, where the GM wakes the room (GAM0115 state 1). */
    @Test
    fun gmWakesARestingRoom() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D休眠房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1))
            .get("romId").asString
        Rooms.call("GAM0115", Rooms.obj("romId" to romId, "romStt" to 3))
        val room = Rooms.enter(gm, "D休眠房")
        assertTrue(room.texts().toString(), "房间休息中，点击唤醒房间" in room.texts())   // the rest notice above the chat
        AppDriver.main { (room.find("rv_tab") as RecyclerView).getChildAt(0).performClick() }
        room.settle(1000)
        room.tap("btn_open_game")
        room.tap("tv_confirm")
        assertTrue(room.await { gmRooms().single { it.get("romId").asString == romId }.get("romStt").asString == "1" })
    }

    /** On the official server the GM's first 唤醒 asks for the location, then (allowed) the confirm shows and wakes the room. */
    @Test
    fun officialGmWakesARestingRoom() {
        val gm = Session.gm()
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D官服休眠房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), server = "O")
            .get("romId").asString
        Rooms.call("GAM0115", Rooms.obj("romId" to romId, "romStt" to 3), server = "O")
        val room = Rooms.enter(gm, "D官服休眠房")
        AppDriver.main { (room.find("rv_tab") as RecyclerView).getChildAt(0).performClick() }
        room.settle(1000)
        room.tap("btn_open_game")
        room.tap("tv_confirm")
        assertTrue(room.await { Rooms.call("GAM0110", Rooms.obj("pageNum" to 1, "pageSize" to 20), server = "O").getAsJsonArray("roomList")
            .map { it.asJsonObject }.single { it.get("romId").asString == romId }.get("romStt").asString == "1" })
    }

    /** The GM's menu in a 超自然监管 room names that world (GameInfoData.getMod) and shows no exit entry. */
    @Test
    fun theGmsMenuNamesTheRoomsWorld() {
        val room = Rooms.asGm("D世界房", modFlag = "SAS_WZZF")
        room.tap("iv_house_setting")
        room.settle(500)
        assertFalse(room.texts().toString(), "退出房间" in room.texts())
        room.tap("iv_mod")
        assertTrue(room.texts().toString(), room.await { "世界设定:\n超自然监管" in room.texts() })
    }

    /** A player exits the room (USR0121): the role is no longer in it. */
    @Test
    fun playerExits() {
        val room = Rooms.asPlayer("D退出房")
        room.tap("iv_house_setting")
        room.tapText("退出房间")
        room.tap("tv_confirm")
        assertTrue(room.await { room.activity.isFinishing })
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        assertEquals("", role.get("romId").asString)
    }
}
