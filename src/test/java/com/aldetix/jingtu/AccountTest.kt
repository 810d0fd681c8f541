package com.aldetix.jingtu

import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Log in with the SMS code, register a new phone with an invite code, choose a server; a stored user starts at the tabs. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AccountTest {

    @Test
    fun newPhoneRegistersWithAnInviteCodeAndReachesTheTabs() {
        val app = Session.player("13812345678")
        assertTrue(SpUtil.id.isNotEmpty())
        app.find("vp_main")
    }

    @Test
    fun existingAccountLogsInAndEntersThePrivateServer() {
        val app = Session.login("13900000003", official = false)
        assertEquals("P", SpUtil.serverType)
        app.find("vp_main")
    }

    @Test
    fun aStoredUserStartsAtTheTabs() {
        Session.login("13900000002", official = false)
        val app = AppDriver.launch()
        app.settle(1500)
        assertNotNull(AppDriver.main { app.activity.findViewById<View>(R.id.vp_main) })
    }
}
