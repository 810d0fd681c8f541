/*
 * Drives the player app on the free server under Robolectric. Each test gets a logged-in driver
 * from Session.player, changes pages by setting the bottom bar's selected item on the main thread,
 * waits a fixed time, then checks the visible texts or the server type stored in SpUtil.
 */
package com.aldetix.jingtu.player

import com.aldetix.jingtu.R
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

/** The player's main tabs (free server): home, my rooms and my roles open from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class PlayerTabsTest {

    /**
     * Setting selectedItemId runs the bar's item-selected listener, as a tap would. The 1500 ms
     * settle lets the chosen page load before the next lookup.
     */
    private fun select(app: AppDriver, itemId: Int) {
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = itemId }
        app.settle(1500)
    }

    @Test
    fun theFreeServerTabsShowTheirPages() {
        val app = Session.player(official = false)
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("镜土资料集"))
        select(app, R.id.action_room)
        app.find("rv_rooms")
        // startsWith rather than an exact match, so the empty-room notice may continue past its
        // opening words.
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("你还没加入任何房间") })
        select(app, R.id.action_third)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("点击创建我的第一个角色") })
    }

    /** On the free server the home's back row (切换服务器) leads to the server choice. */
    @Test
    fun theFreeHomeBackRowLeadsToTheServerChoice() {
        val app = Session.player(official = false)
        app.tap("layout_back")
        app.settle(800)
        // Choosing the official server stores "O" as the server type, which the assert reads back
        // from SpUtil.
        Session.chooseServer(app, official = true)
        assertEquals("O", SpUtil.serverType)
    }
}
