package com.aldetix.jingtu.player

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * My rooms tab (the rooms the player's roles are in, re-entered from the list) and the
 * out-of-room role card (go to the role's room, delete the role). Free server.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MyRolesRoomsTest {

    /** A new player with the role [role]; with [room] the GM opens that room and the role joins it. */
    private fun playerWithRole(role: String, room: String? = null): AppDriver {
        val romId = room?.let {
            Rooms.call("GAM0111", obj("romName" to it, "modFlag" to "DULI", "isPublic" to 1), Rooms.gmToken()).get("romId").asString
        }
        val app = Session.player(official = false)
        val rolId = Rooms.call("USR0224", obj("rolName" to role, "modFlag" to "DULI")).get("rolId").asString
        if (romId != null) Rooms.call("USR0120", obj("rolId" to rolId, "romId" to romId))
        return app
    }

    private fun tab(app: AppDriver, id: Int) {
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = id }
        app.settle(1500)
    }

    @Test
    fun myRoomsListsTheRoomsAndReentersOne() {
        val app = playerWithRole("甲", "B甲房")
        val romId = Rooms.call("GAM0111", obj("romName" to "B乙房", "modFlag" to "DULI", "isPublic" to 1), Rooms.gmToken()).get("romId").asString
        val rolId = Rooms.call("USR0224", obj("rolName" to "乙", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0120", obj("rolId" to rolId, "romId" to romId))
        tab(app, R.id.action_room)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("B甲房", "B乙房")))
        val room = Rooms.enter(app, "B乙房")
        assertTrue(room.texts().toString(), room.texts().contains("B乙房"))
    }

    /** The card (USR0236's answer) shows the role: its name over the 背景, 能力 and 物品 pages, the last its bag. */
    @Test
    fun theRoleCardShowsTheRole() {
        val app = playerWithRole("戊")
        tab(app, R.id.action_third)
        app.tapText("戊")
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("戊", "背景", "能力", "物品")))
        app.tapText("物品")
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("背包", "仓库")))
    }

    @Test
    fun theRoleCardGoesToTheRolesRoom() {
        val app = playerWithRole("丙", "B丙房")
        tab(app, R.id.action_third)
        app.tapText("丙")
        app.settle(1500)
        app.tap("tv_right_top")
        app.tapText("进入角色所在房间")
        if (app.texts().contains("确定")) app.tapText("确定")    // the first location notice
        app.settle(1500)
        val room = Rooms.follow(app)
        room.settle(2000)
        assertTrue(room.texts().toString(), room.texts().contains("B丙房"))
    }

    @Test
    fun theRoleCardDeletesTheRoleAfterTypingTheConfirmation() {
        val app = playerWithRole("丁")
        tab(app, R.id.action_third)
        app.tapText("丁")
        app.settle(1500)
        app.tap("tv_right_top")
        app.tapText("删除角色")
        app.settle(500)
        app.tap("tv_confirm")                       // not typed yet: nothing happens
        assertEquals(1, Rooms.call("USR0131", obj("modFlag" to "*")).getAsJsonArray("roleList").size())
        app.type("edit_text_view", "确认删除")
        app.tap("tv_confirm")
        app.settle(1000)
        assertEquals(0, Rooms.call("USR0131", obj("modFlag" to "*")).getAsJsonArray("roleList").size())
    }
}
