package com.aldetix.jingtu

import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A3, A4, A9: log in with the SMS code, register a new phone with an invite code, choose a server. */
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
}
