package com.aldetix.jingtu.player

import android.widget.TextView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The GM qualification test on the free server, and the official GM list, a GM's
 * profile, following the GM.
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

    /** 切换身份 → the GM test's home page → 开始考核. */
    private fun startTheGmTest(app: AppDriver) {
        app.tap("layout_change_identity")
        app.settle(800)
        app.tap("tv_contact_us")
        app.settle(800)
        app.tap("layout_start_test")
        app.settle(1500)
    }

    /** The first choice of every question; the test's questions hide their answers and go on by themselves. */
    private fun answerAll(app: AppDriver) {
        var guard = 0
        while (runCatching { app.find("rv_selection") }.isSuccess && guard++ < 40) {
            val rv = app.find("rv_selection") as androidx.recyclerview.widget.RecyclerView
            AppDriver.main { rv.getChildAt(0).performClick() }
            app.settle(2500)
        }
    }

    /** A free-server player without GM rights taps 切换身份, goes to the test and answers it (no 下一题 before an answer). */
    @Test
    fun aPlayerTakesTheGmTest() {
        val app = Session.player(official = false)
        startTheGmTest(app)
        assertTrue(app.texts().toString(), app.texts().none { it.startsWith("下一题") })
        answerAll(app)
        val paper = Rooms.call("USR0500", obj("dqiType" to "GM"))
        assertTrue(paper.toString(), paper.get("lastAnswerTime").asString.isNotEmpty())   // the answers were handed in
    }

    /** A second test in the same app session (another player, after a log-out) starts at its first question. */
    @Test
    fun aSecondTestInTheSameSessionStartsAtTheFirstQuestion() {
        val app = Session.player(official = false)
        startTheGmTest(app)
        answerAll(app)
        app.back()                                                  // the result page → the home
        app.tap("action_mine")
        app.tap("layout_tab_4")                                     // settings → log out
        app.tap("tv_logout")
        app.tapText("确定")
        app.await { app.has("edt_phone") }
        Session.logIn(app, Session.newPhone())
        Session.register(app)
        app.await { app.has("layout_change_identity") }
        startTheGmTest(app)
        assertEquals("1", AppDriver.main { (app.find("tv_current_question_index") as TextView).text.toString() })
    }

    /** Unfollowing asks first; its confirmation goes through and the GM leaves the follow list. */
    @Test
    fun aFollowedGmIsUnfollowedAfterTheConfirmation() {
        val app = Session.login("13900000003", official = true)
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_gm }
        app.await { "墨川" in app.texts() }
        app.tapText("墨川")
        app.await { "+关注" in app.texts() || "已关注" in app.texts() }
        if ("+关注" in app.texts()) app.tapText("+关注")
        app.await { "已关注" in app.texts() }
        app.tapText("已关注")
        app.await { "确认不关注ta了吗？" in app.texts() }
        app.tap("tv_confirm")
        app.settle(1000)
        val follows = Rooms.call("USR0242", obj("queryType" to 0, "pageNum" to 1, "pageSize" to 10), server = "O")
        assertTrue(follows.toString(), !follows.toString().contains("墨川"))
    }

    /** The test's hidden answers stay hidden while answering (the paper's parts all hide them). */
    @Test
    fun theGmTestHidesItsAnswers() {
        val app = Session.player(official = false)
        startTheGmTest(app)
        val rv = app.find("rv_selection") as androidx.recyclerview.widget.RecyclerView
        AppDriver.main { rv.getChildAt(0).performClick() }
        app.settle(500)
        assertTrue(app.texts().toString(), app.texts().none { it.startsWith("正确答案") })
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
