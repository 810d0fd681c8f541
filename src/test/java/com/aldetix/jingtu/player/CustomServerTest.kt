package com.aldetix.jingtu.player

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The shop owner manages the shop's custom server (story workshop) from the toolbox. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CustomServerTest {

    /** Toolbox → 故事工坊 → the store → the store's 拜温世界 server → its manager page. */
    private fun manager(): AppDriver {
        val app = Session.toLogin()
        Session.logIn(app, "13900000003")
        app.tap("iv_toolbox")
        app.settle(800)
        app.tap("layout_third_block")
        app.settle(1200)
        app.tapText("镜途桌游·静安店")
        app.settle(1500)
        app.tapText("静安店长的拜温世界")
        app.settle(1500)
        return app
    }

    @Test
    fun theShopOwnerRenamesTheServerAndOpensItsItems() {
        val app = manager()
        assertTrue(app.texts().toString(), app.texts().contains("门店故事工坊管理"))
        app.type("edt_server_name", "静安拜温工坊")
        app.tap("tv_toolbar_right_top")
        app.settle(1000)
        val servers = Rooms.call("CUS0110", obj("pageNum" to 1))
        assertTrue(servers.toString(), servers.toString().contains("静安拜温工坊"))
        app.tap("layout_server_item")
        app.settle(1500)
        app.find("iv_filter")
    }

    /** The server's item list comes back when the system recreates the page (a rotation). */
    @Test
    fun theServersItemsSurviveARecreation() {
        val app = manager()
        app.tap("layout_server_item")
        app.settle(1500)
        AppDriver.main { app.activity.recreate() }
        app.settle(2000)
        app.find("iv_filter")
    }
}
