package com.aldetix.jingtu.gm

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The GM's story workshop, from the Mine tab; entering a workshop room from My rooms once its GM key was reset. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmWorkshopTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    /** The workshop lists the GM's server; its GM key leads to the create-room page, and the room belongs to the server. */
    @Test
    fun createARoomWithTheWorkshopKey() {
        val app = Session.gm("13900000002")   // the workshop tab shows on the official server only
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_mine }
        app.settle(1500)
        app.tap("layout_tab_2"); app.settle(1500)
        val server = Rooms.call("CUS0110", obj("csiType" to 2), server = "O").getAsJsonArray("cusServerList")[0].asJsonObject
        val name = server.get("csiName").asString
        assertTrue(app.texts().toString(), app.texts().contains(name))
        app.tap("layout_create_room"); app.settle(1000)
        app.type("edt_content", server.get("csiGmKey").asString)
        app.tap("tv_confirm"); app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().any { it.contains(name) })
        app.tap("tv_confirm"); app.settle(1500)
        app.type("edt_room_name", "F工坊房")
        app.tap("layout_select_story"); app.settle(1000)
        app.tapText("雾港来信"); app.settle(1500)
        app.tapText("选 择"); app.settle(800)
        app.type("edit_text_view", "1357")   // the page starts with a password asked for
        app.tap("tv_confirm"); app.settle(2000)
        val room = Rooms.call("GAM0110", obj("queryString" to "F工坊房", "pageNum" to 1, "pageSize" to 10), server = "O")
            .getAsJsonArray("roomList")[0].asJsonObject
        assertEquals(server.get("csiId").asString, room.get("csiId").asString)
    }

    /** A wrong key on the GM's key page (usrType 2) is answered as a GM key: 主持人密钥失效. */
    @Test
    fun aWrongGmKeyIsNamedAsTheGmKey() {
        val app = Session.gm("13900000002")
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_mine }
        app.settle(1500)
        app.tap("layout_tab_2"); app.settle(1500)
        app.tap("layout_create_room"); app.settle(1000)
        app.type("edt_content", "WRONGKEY")
        app.tap("tv_confirm"); app.settle(1500)
        assertTrue(ShadowToast.showedToast("主持人密钥失效"))
    }

    /**
     * Makes a password room on the GM's workshop server, resets its GM key (CUS0120) and taps the
     * room in My rooms, which asks for the key; gives the server and the new key.
     */
    private fun askedForTheGmKey(app: AppDriver, name: String): Pair<JsonObject, String> {
        val server = Rooms.call("CUS0110", obj("csiType" to 2), server = "O").getAsJsonArray("cusServerList")[0].asJsonObject
        val csiId = server.get("csiId").asString
        Rooms.call("GAM0111", obj("romName" to name, "modFlag" to server.get("modFlag").asString, "csiId" to csiId,
            "isPublic" to 1, "isPassword" to 1), server = "O")
        val key = Rooms.call("CUS0120", obj("csiId" to csiId, "usrType" to 2), server = "O").get("csiGmKey").asString
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_room }
        app.await { name in app.texts() }
        app.tapText(name); app.settle(1500)
        if ("确定" in app.texts()) { app.tapText("确定"); app.settle(1500) }   // the first location notice
        assertTrue(app.texts().toString(), "需要主持人密钥" in app.texts())
        return server to key
    }

    /** Once the workshop's owner resets the GM key (CUS0120), My rooms asks for it ("主持人密钥失效"), and the new key lets the GM in (GAM0114). */
    @Test
    fun enterMyRoomWithTheNewGmKey() {
        val app = Session.gm("13900000002")
        val (server, key) = askedForTheGmKey(app, "F密钥房")
        app.type("edt_content", key)
        app.tap("tv_confirm"); app.settle(2000)
        val room = closing.keep(Rooms.follow(app))
        room.settle(2000)
        assertTrue(room.texts().toString(), room.texts().any { it.contains("F密钥房") })
        val owner = server.get("gmNickName").asString   // the workshop's notice names its owners
        assertTrue(room.texts().toString(), owner.isNotEmpty() && room.texts().any { it.contains("主持人坊主：$owner\n—玩家坊主：$owner") })
    }

    /** The GM-key dialog the system recreates (e.g. on rotation) still asks again after a wrong key, instead of crashing. */
    @Test
    fun theGmKeyDialogAsksAgainAfterARecreation() {
        val app = Session.gm("13900000002")
        askedForTheGmKey(app, "F重建房")
        AppDriver.main { app.activity.recreate() }
        app.settle(2000)
        app.type("edt_content", "WRONGKEY")
        app.tap("tv_confirm"); app.settle(2000)
        assertTrue(app.texts().toString(), "需要主持人密钥" in app.texts())
    }
}
