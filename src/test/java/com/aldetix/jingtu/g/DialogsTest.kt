package com.aldetix.jingtu.g

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** G12: the official GM dialog (server page) and the world setting of a room in the rooms tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DialogsTest {

    @Test
    fun officialGmAndWorldSettingDialogs() {
        val app = toServerPage()
        val windows = app.roots().size
        app.tap("iv_is_official_gm")
        assertEquals(windows + 1, app.roots().size)
        app.back()
        Session.chooseServer(app, official = false)
        app.await { app.has("vp_main") }
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "G设定房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 0),
            Rooms.gmToken()).get("romId").asString
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_room }
        app.await { "G设定房" in app.texts() }
        app.tap("iv_mod")
        assertTrue(app.await { "世界设定:\n独立设定" in app.texts() })
    }
}
