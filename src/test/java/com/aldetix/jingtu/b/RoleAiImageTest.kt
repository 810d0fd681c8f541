package com.aldetix.jingtu.b

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** B13: the AI portrait of a role (official server) costs 镜尘; without enough the app asks for more and sends nothing. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleAiImageTest {

    @Test
    fun withoutEnoughJingchenNoPortraitIsOrdered() {
        val app = Session.login("13900000003", official = true)
        val rolId = Rooms.call("USR0224", obj("rolName" to "艾琳", "modFlag" to "BEWIN"), server = "O").get("rolId").asString
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_third }
        app.settle(1500)
        app.tapText("艾琳")
        app.settle(1500)
        app.tap("iv_create_role_ai")
        app.settle(1000)
        app.tap("layout_add_empty")
        app.settle(800)
        app.type("edt_content", "银发的旅人")
        app.tap("tv_confirm")
        app.settle(800)
        assertTrue(app.texts().toString(), app.texts().contains("镜尘不足"))
        val images = Rooms.call("USR0620", obj("rolId" to rolId), server = "O")
        assertEquals(images.toString(), 0, images.getAsJsonArray("lastImageList").size())   // PAY2030 was not sent
    }
}
