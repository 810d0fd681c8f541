/*
 * Uses AppDriver under Robolectric to launch the app and test both buttons of the first-run
 * agreement dialog. Confirming must reach the phone login field and clear SpUtil's first-login
 * flag. Leaving must finish the launcher activity.
 */
package com.aldetix.jingtu

import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The launcher start, the agreement on the first run, then login. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class StartTest {

    @Test
    fun firstRunShowsTheAgreementAndAcceptingLeadsToLogin() {
        val app = AppDriver.launch()
        assertTrue(app.texts().toString(), app.texts().contains("用户协议与隐私政策"))
        app.tapText("确认")
        // Gives the screen change after confirming time to finish before find looks for the phone
        // field.
        app.settle(500)
        app.find("edt_phone")
        assertFalse(SpUtil.instance.isFistLogin)
    }

    @Test
    fun leavingTheAgreementFinishesTheApp() {
        val app = AppDriver.launch()
        app.tapText("退出")
        assertTrue(app.activity.isFinishing)
    }
}
