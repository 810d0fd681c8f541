package com.aldetix.jingtu.mine

import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The mine hub, redeem codes, the GM mine tab. The counts and the code tab are the official
 * server's (a new phone skips the server page and stays on the private one), so these log in with
 * staff phones, which get the server page, and pick the official server.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MineTest {

    private fun redeem(app: AppDriver, code: String): String {
        app.tap("layout_tab_code")
        app.type("edt_content", code)
        app.tap("tv_confirm")
        app.settle(800)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun playerMineHubShowsCountsAndARightCodeIsMailed() {
        val app = Session.login("13900000002", official = true)
        app.tap("action_mine")
        app.settle(800)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("玩家") && texts.contains("关注 0") && texts.contains("粉丝 0"))
        assertEquals("兑换成功，请在邮箱查看", redeem(app, "JINGTU2024"))
    }

    @Test
    fun fiveWrongCodesLockRedeemingForTheDay() {
        val app = Session.login("13900000003", official = true)
        app.tap("action_mine")
        app.settle(800)
        for (n in 1..5) {
            assertEquals("兑换码无效（错误${n}次）\n连续5次错误当日将锁定，次日恢复", redeem(app, "WRONG$n"))
        }
        // locked now: even the right code is refused with the server's message
        assertTrue(redeem(app, "JINGTU2024").contains("明天"))
    }

    @Test
    fun gmSwitchesIdentityAndSeesTheGmMineTab() {
        val app = Session.login("13900000001", official = true)
        app.tap("action_mine")
        app.settle(800)
        app.tap("layout_change_identity")   // MainActivity restarts with the GM tabs
        app.settle(300)
        val gm = app.follow() ?: error("no restart after the identity switch")
        gm.settle(1500)
        gm.tap("action_mine")
        gm.settle(800)
        val texts = gm.texts()
        assertTrue(texts.toString(), texts.contains("主持人") && texts.contains("主持人工作台") && texts.contains("我被赞赏的记录"))
    }

    /** Back on the GM's 我的 tab goes to the activity once: the page closes (it used to call itself until the stack ran out). */
    @Test
    fun backOnTheGmMineTabClosesThePage() {
        val app = Session.login("13900000001", official = true)
        app.tap("action_mine")
        app.settle(800)
        app.tap("layout_change_identity")
        app.settle(300)
        val gm = app.follow() ?: error("no restart after the identity switch")
        gm.settle(1500)
        gm.tap("action_mine")
        gm.settle(800)
        gm.back()
        assertTrue(AppDriver.main { gm.activity.isFinishing })
    }

    /** 赞赏记录 with no tip paid (the pay stand-in answers unpaid) shows its empty note, not a blank page. */
    @Test
    fun theAppreciationRecordShowsItsEmptyNote() {
        val app = BagTest.officialPlayerAtMine("13900000002")
        app.tap("layout_tab_3")
        app.settle(800)
        app.tapText("赞赏记录")
        assertTrue(app.texts().toString(), app.await { "你还没有赞赏任何主持人哦~" in app.texts() })
    }
}
