package com.aldetix.jingtu.d

import android.Manifest
import android.content.Intent
import com.aldetix.jingtu.service.im.IMService
import com.aldetix.jingtu.service.music.MusicService
import org.robolectric.Robolectric
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * In a room (D1 enter as GM and as player): from the
 * main tabs through the rooms tab into GameActivity, against the stand-in server and IM.
 * Setup that belongs to other areas (the GM creating the room, the
 * player's role joining it: the enter-room pages are not built) goes to the stand-in server
 * directly, as the logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomTest {

    /** One request to the stand-in server as the user the app is logged in as. */
    private fun call(code: String, body: JsonObject, token: String = SpUtil.getInstance().tokenId): JsonObject {
        val conn = URL(AppDriver.server.baseUrl() + "trpg/phone").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("tranCode", code)
        conn.setRequestProperty("tokenId", token)
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val head = JsonObject().apply { addProperty("tranCode", code); addProperty("serverType", "P") }
        val req = JsonObject().apply { add("head", head); add("body", body) }
        conn.outputStream.use { it.write(req.toString().toByteArray(Charsets.UTF_8)) }
        val answer = JsonParser.parseString(conn.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        assertEquals(answer.toString(), "GRN00000", answer.getAsJsonObject("head").get("errorCode").asString)
        return answer.getAsJsonObject("body")
    }

    private fun obj(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    private fun roomsTab(app: AppDriver) {
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_room }
        app.settle(1500)
    }

    /** Location granted; bindService answers with the bound service's binder, as Android would. */
    private fun grantLocation() = AppDriver.main {
        val ctx = RuntimeEnvironment.getApplication()
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for (cls in listOf(IMService::class.java, MusicService::class.java)) {
            val intent = Intent(ctx, cls)
            val binder = Robolectric.buildService(cls, intent).create().get().onBind(intent)
            shadowOf(ctx).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
        }
    }

    /** The GM's token, logged in at the stand-in directly (the app itself is logged in as the player). */
    private fun gmToken(phone: String = "13900000001"): String {
        call("SYS0110", obj("mobileNo" to phone, "sendType" to "1"), "")
        val code = AppDriver.server.lastSmsCode(phone)!!
        return call("USR0110", obj("usrMobileno" to phone, "usrVercode" to code, "loginType" to "MB"), "").get("tokenId").asString
    }

    /** The GM creates a room and enters it from the GM rooms tab (the chat bar is up). */
    @Test
    fun gmEntersTheRoom() {
        val gm = Session.gm(official = false)
        call("GAM0111", obj("romName" to "D测试房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 0))
        grantLocation()
        roomsTab(gm)
        gm.tapText("D测试房")
        gm.settle(1500)
        val room = gm.follow() ?: error("GameActivity did not start; texts: ${gm.texts()}")
        room.settle(3000)
        if (room.texts().contains("我知道了")) room.tapText("我知道了")   // the free-room notice
        assertTrue(room.texts().toString(), room.texts().contains("D测试房") && room.texts().contains("表情"))
    }

    /** A player whose role is in the room enters it from the rooms tab. */
    @Test
    fun playerEntersTheRoom() {
        val romId = call("GAM0111", obj("romName" to "D骰子房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 0),
            gmToken()).get("romId").asString
        val app = Session.player(official = false)
        val rolId = call("USR0224", obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        call("USR0120", obj("rolId" to rolId, "romId" to romId))
        grantLocation()
        roomsTab(app)
        app.tapText("D骰子房")
        if (app.texts().contains("确定")) app.tapText("确定")    // the first location notice
        app.settle(1500)
        val room = app.follow() ?: error("GameActivity did not start; texts: ${app.texts()}")
        room.settle(3000)
        if (room.texts().contains("我知道了")) room.tapText("我知道了")   // the free-room notice
        assertTrue(room.texts().toString(), room.texts().contains("D骰子房"))
    }
}
