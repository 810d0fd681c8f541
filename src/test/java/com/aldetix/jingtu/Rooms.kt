package com.aldetix.jingtu

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.app.hubert.guide.core.GuideLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals

/**
 * Test helper: gets a test into a room (GameActivity) as the GM or as a player, through the
 * rooms tab. Setup that other pages do (the GM creating the room, the player's role joining it)
 * goes to the stand-in server directly with [call], as the logged-in user.
 */
object Rooms {

    /** One request to the stand-in server as the user the app is logged in as (or [token]), on [server] ("P" free, "O" official). */
    fun call(code: String, body: JsonObject, token: String = SpUtil.getInstance().tokenId, server: String = "P"): JsonObject {
        val conn = URL(AppDriver.server.baseUrl() + "trpg/phone").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("tranCode", code)
        conn.setRequestProperty("tokenId", token)
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        val head = JsonObject().apply { addProperty("tranCode", code); addProperty("serverType", server) }
        val req = JsonObject().apply { add("head", head); add("body", body) }
        conn.outputStream.use { it.write(req.toString().toByteArray(Charsets.UTF_8)) }
        val answer = JsonParser.parseString(conn.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        assertEquals(answer.toString(), "GRN00000", answer.getAsJsonObject("head").get("errorCode").asString)
        return answer.getAsJsonObject("body")
    }

    fun obj(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    /** A GM's token, logged in at the stand-in directly (the app itself may be logged in as someone else). */
    fun gmToken(phone: String = "13900000001"): String {
        call("SYS0110", obj("mobileNo" to phone, "sendType" to "1"), "")
        val code = AppDriver.server.lastSmsCode(phone)!!
        return call("USR0110", obj("usrMobileno" to phone, "usrVercode" to code, "loginType" to "MB"), "").get("tokenId").asString
    }

    /**
     * Follows [app] into the room it opens (GameActivity), as the launcher does: the location it
     * asks for first is granted by the driver, as a person taps Allow.
     */
    fun follow(app: AppDriver): AppDriver {
        var room: AppDriver? = null
        app.await(10000) { room = app.follow(); room != null }
        return room ?: error("GameActivity did not start; texts: ${app.texts()}")
    }

    /** From the main tabs: the rooms tab, tap the room [name], follow into GameActivity. */
    fun enter(app: AppDriver, name: String): AppDriver {
        check(app.await { AppDriver.main { app.activity.findViewById<View>(R.id.bottom_bar) } != null }) { "no main tabs (bottom_bar) after 30 s; texts: ${app.texts()}" }
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_room }
        app.await {
            if (app.has("ss_text")) app.back()   // the GM home's new notice (Session.closeNotice)
            name in app.texts() || AppDriver.main { lists(app.activity.window.decorView).forEach { it.scrollBy(0, 400) } }.let { false }   // scrolls down the list as a person does
        }
        app.tapText(name)
        if (app.texts().contains("确定")) app.tapText("确定")    // the first location notice
        val room = follow(app)
        room.settle(3000)
        if (room.texts().contains("我知道了")) room.tapText("我知道了")   // the free-room notice
        closeGuide(room)
        return room
    }

    /** The room's guide layer (over the room at a first entry, it takes every touch): a person taps it away, page by page. */
    fun closeGuide(room: AppDriver) {
        repeat(5) { room.tapView(AppDriver.main { room.roots().firstNotNullOfOrNull { guide(it) } } ?: return) }
    }

    private fun guide(v: View): View? = if (v is GuideLayout && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { guide(g.getChildAt(it)) } }

    private fun lists(v: View): List<RecyclerView> = ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList()) +
        listOfNotNull((v as? RecyclerView)?.takeIf { it.isShown })

    /** The GM (private server) creates the room [name] (world [modFlag]) and enters it; hands back the room's driver. */
    fun asGm(name: String, phone: String = "13900000001", modFlag: String = "DULI"): AppDriver {
        val gm = Session.gm(phone, official = false)
        call("GAM0111", obj("romName" to name, "modFlag" to modFlag, "isPublic" to 1, "isPassword" to 1))
        return enter(gm, name)
    }

    /** A new player whose role [role] joined the GM's room [name] enters it; hands back the room's driver. */
    fun asPlayer(name: String, role: String = "测试角色"): AppDriver {
        val romId = call("GAM0111", obj("romName" to name, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1),
            gmToken()).get("romId").asString
        val app = Session.player(official = false)
        val rolId = call("USR0224", obj("rolName" to role, "modFlag" to "DULI")).get("rolId").asString
        call("USR0120", obj("rolId" to rolId, "romId" to romId))
        return enter(app, name)
    }

    /** A new player's token (registered at the stand-in directly with an invite code), for setup beside the app. */
    fun playerToken(phone: String = Session.newPhone()): String {
        call("SYS0110", obj("mobileNo" to phone, "sendType" to "1"), "")
        val code = AppDriver.server.lastSmsCode(phone)!!
        return call("USR0110", obj("usrMobileno" to phone, "usrVercode" to code, "loginType" to "MB", "drcValue" to "A1B2C3"), "")
            .get("tokenId").asString
    }

    /**
     * The GM (private server) creates the room [name], a new player's role [role] joins it, and the
     * GM enters it from the rooms tab ([setup] runs before with the room's and the role's ids);
     * hands back the room's driver.
     */
    fun asGmWithPlayer(name: String, role: String = "测试角色", phone: String = "13900000001",
                       setup: (romId: String, rolId: String) -> Unit = { _, _ -> }): AppDriver {
        val gm = Session.gm(phone, official = false)
        val romId = call("GAM0111", obj("romName" to name, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1)).get("romId").asString
        val player = playerToken()
        val rolId = call("USR0224", obj("rolName" to role, "modFlag" to "DULI"), player).get("rolId").asString
        call("USR0120", obj("rolId" to rolId, "romId" to romId), player)
        setup(romId, rolId)
        return enter(gm, name)
    }
}
