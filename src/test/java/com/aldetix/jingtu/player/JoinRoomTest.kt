package com.aldetix.jingtu.player

import android.content.Context
import android.location.LocationManager
import android.util.Log
import android.widget.TextView
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

/**
 * A player joins a room by its number from the home page, or from the public list.
 * Without a role there the app goes on to pick one (EnterRoomFragment).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class JoinRoomTest {

    /** One call to the stand-in server, as an app sends it (tranCode header, body, head). */
    private fun call(tranCode: String, body: String, token: String = ""): JsonObject {
        val con = URL(AppDriver.server.baseUrl() + "trpg/phone").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("tranCode", tranCode)
        con.setRequestProperty("tokenId", token)
        con.outputStream.use { it.write("""{"head":{"serverType":"O"},"body":$body}""".toByteArray()) }
        val answer = JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject
        assertEquals(answer.toString(), "GRN00000", answer["head"].asJsonObject["errorCode"].asString)
        return answer["body"].asJsonObject
    }

    /** The official GM 13900000002 logs in by SMS code and opens a room from another phone. */
    private fun gmOpensRoom(): String {
        val phone = "13900000002"
        call("SYS0110", """{"mobileNo":"$phone","sendType":"02"}""")
        val code = AppDriver.server.lastSmsCode(phone)
        val token = call("USR0110", """{"usrMobileno":"$phone","usrVercode":"$code","loginType":"MB"}""")["tokenId"].asString
        return call("GAM0111", """{"modFlag":"SAS_WZZF"}""", token)["romId"].asString
    }

    /** An official-server player at the home tab, with location on (its permission is asked on entry). */
    private fun player(): AppDriver {
        val app = Session.login("13900000003", official = true)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.settle(1000)
        return app
    }

    /** The first entry explains the location request; its confirm goes on. */
    private fun confirmLocation(app: AppDriver) {
        app.settle(1000)
        app.tap("tv_confirm")
        app.settle(1500)
    }

    /** Home → 输入房间号 → the number → confirm. */
    private fun enterNumber(romId: String): AppDriver {
        val app = player()
        app.tap("layout_input_roomid")
        app.type("edt_content", romId)
        app.tap("tv_confirm")
        confirmLocation(app)
        return app
    }

    private fun roomNumber(app: AppDriver): String {
        val view = app.find("tv_room_number") as TextView
        return AppDriver.main { view.text.toString() }
    }

    @Test
    fun withoutARoleThePlayerGoesOnToPickOne() {
        val romId = gmOpensRoom()
        val app = enterNumber(romId)
        assertEquals("No.$romId", roomNumber(app))
        app.find("rv_rolelist_same_mod")
    }

    @Test
    fun aPublicRoomIsJoinedFromTheList() {
        val romId = gmOpensRoom()
        val app = player()
        app.tap("layout_public_room")
        app.settle(1500)
        app.tapText("No.$romId")
        confirmLocation(app)
        assertEquals("No.$romId", roomNumber(app))
    }

    /** The page rotated while the number is looked up: the answer reaches no gone page's dialogs (it crashed); the new page looks it up. */
    @Test
    fun aRotationDuringTheLookupCrashesNothing() {
        val romId = gmOpensRoom()
        val app = player()
        app.tap("layout_input_roomid")
        app.type("edt_content", romId)
        val confirm = app.find("tv_confirm")
        val crashes = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR && "IllegalStateException" in message) synchronized(crashes) { crashes += message }
            }
        }
        Timber.plant(tree)
        try {
            AppDriver.main {
                confirm.performClick()
                app.activity.recreate()              // as the system does: posted, after the click
                Thread.sleep(3000)                   // the answer comes meanwhile and waits behind it
            }
            app.settle(2000)
        } finally {
            Timber.uproot(tree)
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
        app.tap("tv_confirm")                        // the recreated page looks it up again
        confirmLocation(app)
        assertEquals("No.$romId", roomNumber(app))
    }
}
