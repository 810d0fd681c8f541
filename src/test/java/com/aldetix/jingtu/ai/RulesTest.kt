package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Session
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The core rules (downloaded at the session start, ReadFile/01/JT1_*) open from the server page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RulesTest {

    @Test
    fun coreRulesByChapter() {
        val app = Session.toLogin()
        Session.logIn(app, "13900000002")
        assertTrue(app.await { app.has("iv_rule") && Constant.datReadDetails != null })
        app.tap("iv_rule")
        app.await { "第一章 基础" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("第二章 成长", "1.1 角色")))
        app.tapText("第二章 成长")
        assertTrue(app.await { "2.1 经验" in app.texts() })
    }

    /** With storage denied no rules are downloaded: 规则 on the server page closes again (it crashed on the empty list), and the page goes on working. */
    @Test
    fun noRulesWhenStorageIsDenied() {
        Constant.datReadDetails = null                      // a fresh install: nothing downloaded in this JVM yet
        val app = Session.toLogin()
        AppDriver.denyNext = true
        Session.logIn(app, "13900000002")
        assertTrue(app.await { app.has("iv_rule") })
        app.tap("iv_rule"); app.settle(1000)
        assertTrue(app.texts().toString(), app.has("iv_rule") && "第一章 基础" !in app.texts())
        app.tap("iv_rule"); app.settle(1000)                // again, then the server choice: the page still works (it crashed)
        Session.chooseServer(app)
        assertTrue(app.await { app.has("vp_main") })
    }

    /** The GM home's rules, reopened after a chapter was picked in the drawer, open on 1.1 (the picked chapter was replayed). */
    @Test
    fun theRulesReopenOnTheFirstChapter() {
        val app = Session.gm("13900000002")
        app.await { com.aldetix.jingtu.data.constants.Constant.datReadDetailResps != null }
        app.tap("layout_rule")
        assertEquals("1.1 角色", DataTest.chapterAfterReopening(app) { app.tap("layout_rule") })
    }
}
