package com.aldetix.jingtu.player

import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The official-server player: the official server is chosen and its tabs show, the
 * official home lists the stand-in's stories (a story opens its detail), the home's back arrow
 * leads to the server choice, the home's shop button listing the regions by the user's province.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class OfficialPlayerTest {

    private fun bottomBar(app: AppDriver) = app.find("bottom_bar") as BottomNavigationView

    @Test
    fun theOfficialServerShowsItsHomeStoriesAndStoryDetail() {
        val app = Session.login("13900000003", official = true)
        app.settle(1500)
        assertEquals("O", SpUtil.serverType)
        val bar = bottomBar(app)
        assertEquals(5, AppDriver.main { bar.menu.size() })   // with the GM tab
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("官方服") && texts.contains("雾港来信"))
        app.swipe("layout_switch_story", "up")   // the story rows lie below the screen's edge
        app.tapText("雾港来信")
        app.settle(800)
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("一封寄往废弃灯塔的信") })
    }

    @Test
    fun theHomeBackArrowLeadsToTheServerChoice() {
        val app = Session.login("13900000003", official = true)
        app.settle(1000)
        app.tap("layout_back")
        app.settle(800)
        Session.chooseServer(app, official = false)
        assertEquals("P", SpUtil.serverType)
        assertTrue(app.texts().toString(), app.texts().contains("自由服"))
    }

    @Test
    fun theHomeShopListShowsTheRegionsForTheUsersProvince() {
        val app = Session.login("13900000001", official = true)
        app.settle(1000)
        app.tap("layout_shop")
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("澳大利亚"))
    }

    /** The home's search runs on the keyboard's Enter key in its field (USR0411 queryString). */
    @Test
    fun theHomeSearchRunsOnEnter() {
        val app = Session.login("13900000002", official = true)
        app.await { "雾港来信" in app.texts() && "午夜档案馆" in app.texts() }
        app.tap("iv_start_search")
        app.type("edt_search", "档案")
        app.key("edt_search", "enter")
        assertTrue(app.texts().toString(), app.await { "雾港来信" !in app.texts() })
        assertTrue(app.texts().toString(), "午夜档案馆" in app.texts())
    }
}
