package com.aldetix.jingtu.b

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * B15 (the GM qualification test on the free server) and B16 (the official GM list, a GM's
 * profile, following the GM).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmPagesTest {

    @Test
    fun theOfficialGmListOpensAGmProfileToFollow() {
        val app = Session.login("13900000003", official = true)
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_gm }
        app.settle(2000)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("青岚", "墨川")))
        app.tapText("墨川")
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("热血冒险与战斗。"))
        app.tapText("+关注")
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("已关注"))
        val follows = Rooms.call("USR0242", obj("queryType" to 0, "pageNum" to 1, "pageSize" to 10), server = "O")
        assertTrue(follows.toString(), follows.toString().contains("墨川"))
    }

    /** A free-server player without GM rights taps 切换身份, goes to the test and answers it. */
    @Test
    fun aPlayerTakesTheGmTest() {
        val app = Session.player(official = false)
        app.tap("layout_change_identity")
        app.settle(800)
        app.tap("tv_contact_us")
        app.settle(800)
        app.tap("layout_start_test")
        app.settle(1500)
        var guard = 0
        while (runCatching { app.find("rv_selection") }.isSuccess && guard++ < 40) {
            val rv = app.find("rv_selection") as androidx.recyclerview.widget.RecyclerView
            AppDriver.main { rv.getChildAt(0).performClick() }
            app.settle(300)
            app.tap("tv_next_question")
            app.settle(500)
        }
        val paper = Rooms.call("USR0500", obj("dqiType" to "GM"))
        assertTrue(paper.toString(), paper.get("lastAnswerTime").asString.isNotEmpty())   // the answers were handed in
    }

    /** A player whose last test failed is sent to the wait page, which shows the time left. */
    @Test
    fun aPlayerWhoFailedWaitsForTheNextTry() {
        val app = Session.player(official = false)
        Rooms.call("USR0501", obj("dqiType" to "GM").apply { add("answerList", JsonArray()) })
        app.tap("layout_change_identity")
        app.settle(800)
        app.tap("tv_contact_us")
        app.settle(800)
        app.tap("layout_start_test")
        assertTrue(app.texts().toString(), app.await { app.has("tv_need_time") && app.texts().any { it.matches(Regex("\\d+:\\d\\d:\\d\\d")) } })
    }
}
