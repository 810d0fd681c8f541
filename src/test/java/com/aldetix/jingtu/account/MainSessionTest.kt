package com.aldetix.jingtu.account

import android.Manifest
import android.location.LocationManager
import com.aldetix.jingtu.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.aldetix.jingtu.App
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The main session, the update check, a new notice, system notices (single login, room
 * dismissed, kicked, location request), the identity switch.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MainSessionTest {

    @After
    fun latestVersionBack() = AppDriver.server.setLatestVersion("1.0", "当前已是最新版本。")

    /** A fresh start: no IM login and no rules held from an earlier test of this JVM. */
    private fun freshStart() = AppDriver.main {
        V2TIMManager.getInstance().logout(null)
        Constant.datReadDetailResps = null
    }

    @Test
    fun theMainTabsRefreshTheUserLogInToImAndLoadTheRules() {
        freshStart()
        val app = Session.player()
        app.await { V2TIMManager.getInstance().loginUser != null && File(App.appContext.filesDir, "read/01").list()?.isNotEmpty() == true }
        val me = Rooms.call("USR0115", Rooms.obj())
        assertEquals(me.get("usrNickName").asString, SpUtil.userInfoModel!!.nickName)   // USR0115
        assertEquals(SpUtil.id, V2TIMManager.getInstance().loginUser)                   // IM login with its token
        assertTrue(Constant.datReadDetailResps != null)                                  // USR9090, SYS0191, ReadFile/
    }

    /** The GM home (BaseHomeFragment) shows the newest notice (SYS0191 lastNotice) once; the player's private home has none. */
    @Test
    fun theNewNoticePopsUpOnceAndOpensTheBoard() {
        freshStart()
        val gm = Session.gm(official = false)
        val notice = "护送商队穿越龙脊山道，据说山中有沉睡的古龙。快来体验吧！"
        assertTrue(gm.texts().toString(), gm.await { notice in gm.texts() })
        gm.tap("tv_confirm")                      // to the notice board (USR0410)
        gm.await { "许愿池开放" in gm.texts() }
        gm.tapText("许愿池开放")
        assertTrue(gm.texts().toString(), gm.await { "许愿池现已开放，设置心愿物品，连续许愿必得心愿。" in gm.texts() })
        assertTrue(SpUtil.getCheckedNoticeIdSet().isNotEmpty())   // seen: not offered again
    }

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
    fun aKickedPlayerIsSentOutWithANotice() {
        val room = Rooms.asPlayer("A踢出房")
        val romId = Rooms.call("USR0130", Rooms.obj("schType" to 1, "pageNum" to 1, "pageSize" to 10))
            .getAsJsonArray("roomList")[0].asJsonObject.get("romId").asString
        val rolId = Rooms.call("USR0131", Rooms.obj("modFlag" to "DULI")).getAsJsonArray("roleList")[0].asJsonObject.get("rolId").asString
        Rooms.call("GAM0120", Rooms.obj("romId" to romId, "rolId" to rolId, "usrId" to SpUtil.id), Rooms.gmToken())
        assertTrue(room.texts().toString(), room.await { "您已被移出房间，如有疑问请提交至账号-反馈与疑问。" in room.texts() })
        assertTrue(room.activity.isFinishing)
    }

    /** Entering a room: with the system location off the app asks to turn it on; then it asks for the permission and enters once granted. */
    @Test
    fun enteringARoomAsksForLocation() {
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "A定位房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1),
            Rooms.gmToken()).get("romId").asString
        freshStart()
        val app = Session.player(official = false)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        val ctx = RuntimeEnvironment.getApplication()
        val gps = shadowOf(ctx.getSystemService(LocationManager::class.java))
        AppDriver.main {
            shadowOf(ctx).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_room
        }
        app.await { "A定位房" in app.texts() }
        app.tapText("A定位房")
        app.tapText("确定")                          // the first location notice
        assertTrue(app.texts().toString(), app.await { "需要打开系统定位开关用于提供定位及导航服务" in app.texts() })
        app.tapText("取消")
        AppDriver.main { gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        app.settle(1000)
        app.tapText("A定位房")
        app.tapText("确定")
        val room = Rooms.follow(app)                 // the driver answers the location request, as a person taps Allow
        assertTrue(room.activity.javaClass.name, room.activity.javaClass.name.endsWith(".GameActivity"))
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
