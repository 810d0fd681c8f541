package com.aldetix.jingtu.player

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * A room with a password asks for it, and a role is picked to enter: a player joins a GM's
 * room by its number from the home page (official server).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class EnterRoomTest {

    /** The GM 13900000001 opens a room on the official server; hands back its number. */
    private fun gmRoom(vararg settings: Pair<String, Any>): String =
        Rooms.call("GAM0111", obj("romName" to "B房间", "modFlag" to "DULI", "isPublic" to 1, *settings), Rooms.gmToken(), "O")
            .get("romId").asString

    /** The official-server player 13900000003 at the home tab. */
    private fun player() = Session.login("13900000003", official = true)

    /** A new player at the home tab types [romId] into 输入房间号 and confirms (location allowed). */
    private fun join(app: AppDriver, romId: String) {
        app.tap("layout_input_roomid")
        app.type("edt_content", romId)
        app.tap("tv_confirm")
        app.settle(1000)
        if (app.texts().contains("确定")) app.tapText("确定")    // the first location notice
        app.settle(1500)
    }

    @Test
    fun aRoomWithAPasswordAsksForItFirst() {
        val romId = gmRoom("isPassword" to 0, "romPassword" to "1234")
        val app = player()
        join(app, romId)
        app.find("verify_code_view")
        app.type("edit_text_view", "1234")
        app.tap("tv_confirm")
        app.settle(1500)
        app.find("rv_rolelist_same_mod")
    }

    @Test
    fun aRoleIsPickedAndThePlayerEntersTheRoom() {
        val romId = gmRoom()
        val app = player()
        Rooms.call("USR0224", obj("rolName" to "林雾", "modFlag" to "DULI"), server = "O")
        join(app, romId)
        app.tapText("林雾")
        app.settle(1500)
        val room = Rooms.follow(app)
        room.settle(2000)
        assertTrue(room.texts().toString(), room.texts().contains("B房间"))
        assertTrue(AppDriver.server.toString(), Rooms.call("USR0134", obj("romId" to romId), server = "O").get("isHaveRole").asInt == 0)
    }

    /** No role of the room's world yet: a pre-made role is created and the player enters with it. */
    @Test
    fun aPreMadeRoleIsCreatedWhileEntering() {
        val romId = gmRoom("modFlag" to "SAS_WZZF")
        val app = player()
        join(app, romId)
        app.tap("layout_create_role")
        app.settle(1000)
        app.tap("layout_pre")
        app.settle(1000)
        app.tapText("林默")
        app.settle(1500)
        val room = Rooms.follow(app)
        room.settle(2000)
        val roles = Rooms.call("USR0131", obj("modFlag" to "SAS_WZZF"), server = "O").getAsJsonArray("roleList")
        assertTrue(roles.toString(), roles.any { it.asJsonObject["rolName"].asString == "林默" && it.asJsonObject["romId"].asString == romId })
    }

    /** A wrong password is refused on the password page, before a role is picked. */
    @Test
    fun aWrongPasswordIsRefused() {
        val romId = gmRoom("isPassword" to 0, "romPassword" to "1234")
        val app = player()
        join(app, romId)
        app.find("verify_code_view")
        app.type("edit_text_view", "9999")
        app.tap("tv_confirm")
        app.settle(1500)
        assertFalse(app.texts().toString(), app.has("rv_rolelist_same_mod"))
    }
}
