/*
 * A Robolectric UI test: a new player on the free server opens the roles tab, fills in avatar,
 * name and world, and confirms. The new role must then be on the server and on the tab.
 */
package com.aldetix.jingtu.player

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File
import java.util.Base64

/** My roles tab (free server): a new player creates a role (avatar, name, world) from the tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CreateRoleTest {

    @Test
    fun aRoleIsCreatedFromTheRolesTab() {
        val app = Session.player(official = false)
        // The roles tab is chosen by setting the bottom bar's selectedItemId on the main thread
        // rather than by a tap.
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_third }
        app.settle(1500)
        app.tap("btn_my_room_emptyview")                            // the row behind 点击创建我的第一个角色
        app.settle(1000)
        app.tap("tv_confirm")                                        // nothing chosen yet: only a toast
        // The bytes decoded from the embedded Base64 text go into a temp .png file, so the picker
        // gets a real path.
        val png = File.createTempFile("avatar", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        }
        app.tap("container_avatar")
        app.pickImage(png.path)                                      // the gallery, then the crop page
        app.settle(1000)
        app.type("edt_role_name", "白鹭")
        // The world picker is filled from GameInfoData.getModList, so tv_mod is tapped only once
        // that list is loaded.
        app.await { GameInfoData.getModList().isNotEmpty() }
        app.tap("tv_mod")
        app.await { "超自然监管" in app.texts() }
        assertTrue(app.texts().toString(), "独立设定" !in app.texts())   // only modLevel 1 worlds
        app.tapText("超自然监管")
        app.tap("tv_confirm")
        app.settle(1500)
        // Here modFlag "*" lists roles across all worlds, so the check does not depend on which
        // world the role joined.
        val roles = Rooms.call("USR0131", obj("modFlag" to "*")).getAsJsonArray("roleList")
        assertTrue(roles.toString(), roles.any { it.asJsonObject["rolName"].asString == "白鹭" })
        assertTrue(app.texts().toString(), app.texts().contains("白鹭"))
    }
}
