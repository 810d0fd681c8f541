package com.aldetix.jingtu.mine

import android.view.View
import android.view.ViewGroup
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * My official games: the GM starts a store's session in a room that two players' roles joined;
 * the player's games list, opened before and entered again after, shows it, and its player list
 * follows the other player.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GamesTest {

    private fun joinWithRole(token: String, role: String, romId: String) {
        val rolId = Rooms.call("USR0224", obj("rolName" to role, "modFlag" to "DULI"), token, "O").get("rolId").asString
        Rooms.call("USR0120", obj("rolId" to rolId, "romId" to romId), token, "O")
    }

    @Test
    fun anOfficialGameListsItsPlayersToFollow() {
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        val mriId = Rooms.call("SHP0110", obj("msiId" to "4001", "mriName" to "雾港疑云", "msiDate" to today, "msiStartTime" to "1900"),
            Rooms.gmToken("13900000003"), "O").get("mriId").asString   // the store owner schedules the session
        val gm = Rooms.gmToken("13900000001")
        val romId = Rooms.call("GAM0111", obj("romName" to "雾港", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), gm, "O")
            .get("romId").asString
        val other = Rooms.playerToken()
        joinWithRole(other, "路人甲", romId)
        joinWithRole(Rooms.gmToken("13900000002"), "侦探", romId)

        val app = BagTest.officialPlayerAtMine("13900000002")
        app.tap("layout_tab_1")   // opened before the game: empty; after it, entered again, the game shows
        assertTrue(app.texts().toString(), app.await { "0" in app.texts() })
        app.back()
        Rooms.call("GAM0115", obj("romId" to romId, "romStt" to "1", "mriId" to mriId), gm, "O")
        app.tap("layout_tab_1")
        assertTrue(app.texts().toString(), app.await { "雾港疑云" in app.texts() })
        app.tap("layout_order")
        assertTrue(app.texts().toString(), app.await { "路人甲" in app.texts() })
        AppDriver.main { (app.findText("路人甲").parent as ViewGroup).findViewById<View>(R.id.tv_role_state).performClick() }
        app.await { app.texts().contains("已关注") }
        val fans = Rooms.call("USR0242", obj("queryType" to 1, "pageNum" to 1, "pageSize" to 10), other, "O")
        assertEquals(fans.toString(), 1, fans.get("totalCount").asInt)
    }
}
