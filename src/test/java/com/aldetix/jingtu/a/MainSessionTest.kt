package com.aldetix.jingtu.a

import com.aldetix.jingtu.App
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * A11 update check, A14 system notices (single login, room dismissed), A16 identity switch.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MainSessionTest {

    @After
    fun latestVersionBack() = AppDriver.server.setLatestVersion("1.0", "当前已是最新版本。")

    @Test
    fun aNewerVersionOffersTheUpdateAndDownloadsIt() {
        AppDriver.server.setLatestVersion("9.9", "修复了若干问题")
        val app = AppDriver.launch()               // MainActivity asks SYS0194 at the start
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("修复了若干问题"))
        app.tap("tv_confirm")
        app.settle(1500)
        assertTrue(File(App.appContext.filesDir, "jingtu/Trpg-release.apk").exists())
    }

    @Test
    fun aLoginElsewhereSendsTheAppBackToLogin() {
        val phone = Session.newPhone()
        val app = Session.player(phone)
        Rooms.gmToken(phone)                       // the same account logs in on another device
        app.tap("action_mine")
        app.tap("layout_tab_4")                    // settings ask for the profile: refused (JUR99999)
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("您的账号已在其他设备登录，请重新登录"))
        app.find("edt_phone")
    }

    @Test
    fun aDismissedRoomSendsThePlayerOutWithANotice() {
        val room = Rooms.asPlayer("A解散房")
        val romId = Rooms.call("USR0130", Rooms.obj("schType" to 1, "pageNum" to 1, "pageSize" to 10))
            .getAsJsonArray("roomList")[0].asJsonObject.get("romId").asString
        Rooms.call("GAM0113", Rooms.obj("romId" to romId), Rooms.gmToken())
        room.settle(2000)
        assertTrue(room.activity.isFinishing)
        assertTrue(room.texts().toString(), room.texts().contains("房间已解散"))
    }

    @Test
    fun aGmSwitchesBackToThePlayerTabs() {
        val gm = Session.gm()
        gm.tap("action_mine")
        gm.settle(800)
        gm.tap("layout_change_identity")
        gm.settle(300)
        val player = gm.follow() ?: error("no restart after the identity switch")
        player.settle(1500)
        player.find("vp_main")
        assertEquals(false, SpUtil.isGmMode)
    }
}
