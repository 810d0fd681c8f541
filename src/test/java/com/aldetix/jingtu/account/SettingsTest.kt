package com.aldetix.jingtu.account

import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast

/** Bind/unbind WeChat and QQ in settings; settings: UI mode, update check, invite codes, log out. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class SettingsTest {

    @After
    fun clear() {
        System.clearProperty("jingtu.wechat.openid")
        System.clearProperty("jingtu.qq.openid")
    }

    /** A new player at the main tabs, then the mine tab's settings entry (设置). */
    private fun settings(phone: String = Session.newPhone()): AppDriver = Session.player(phone).also {
        it.tap("action_mine")
        it.settle(800)
        it.tap("layout_tab_4")
        it.settle(800)
    }

    private fun text(app: AppDriver, id: String) = AppDriver.main { (app.find(id) as TextView).text.toString() }

    @Test
    fun weChatAndQqAreBoundAndUnboundInSettings() {
        System.setProperty("jingtu.wechat.openid", "wx_a8")
        System.setProperty("jingtu.qq.openid", "qq_a8")
        val app = settings()
        app.tap("layout_wechat")
        app.follow()?.settle(800) ?: error("WeChat did not answer")    // WXEntryActivity: USR0118 bind
        app.settle(500)
        assertEquals("微信用户", text(app, "tv_wechat"))
        app.tap("layout_qq")                                            // QQ answers MainActivity's listener
        app.settle(800)
        assertEquals("QQ用户", text(app, "tv_qq"))
        assertEquals("QQ用户", Rooms.call("USR0115", Rooms.obj()).get("qqNickName").asString)
        app.tap("layout_wechat")
        app.tapText("解除绑定")
        app.follow()?.settle(800) ?: error("WeChat did not answer")    // USR0118 unbind
        app.settle(500)
        assertEquals("未绑定", text(app, "tv_wechat"))
        assertEquals("", Rooms.call("USR0115", Rooms.obj()).get("wechatNickName").asString)
    }

    @Test
    fun settingsSwitchTheGameUiChecksUpdatesAndLogOut() {
        val phone = Session.newPhone()
        val app = settings(phone)
        app.tap("layout_game_ui_mode")
        app.tap("cb_private_mode")
        assertTrue(SpUtil.isPrivateInOldGameMode)
        app.back()
        app.tap("layout_check_update")
        app.tap("tv_logout")
        app.tapText("确定")
        app.settle(800)
        app.find("edt_phone")
        assertEquals("", SpUtil.id)
        Session.logIn(app, phone)                           // in again: the main page's tabs take a finger
        Session.chooseServer(app, official = false)
        app.tap("action_room")
    }

    /** 检查更新 (Bugly's manual check) answers from the server's version (SYS0194), as the start's check does. */
    @Test
    fun theUpdateCheckAnswersFromTheServersVersion() {
        val app = settings()
        app.tap("layout_check_update")
        assertTrue(app.await { ShadowToast.showedToast("你已经是最新版了") })
    }

    @Test
    fun anInviteCodeIsHandedOutUntilAllFiveAreGone() {
        val app = settings()
        app.tap("layout_invite")
        app.tap("tv_get_invite_code")                       // USR0502
        app.settle(800)
        val code = text(app, "tv_invite_code")
        assertTrue(app.await { text(app, "tv_invite_code_num").startsWith("已获取总数：1 未使用总数：1") })   // the totals count the new code
        val codes = Rooms.call("USR0503", Rooms.obj("pageNum" to 1, "pageSize" to 10)).getAsJsonArray("drcValueList")
        assertEquals(code, codes[0].asJsonObject.get("drcValue").asString)
        app.back()
        app.tap("tv_get_invite_code")                       // the second: the totals count it too
        app.settle(800)
        assertTrue(app.await { text(app, "tv_invite_code_num").startsWith("已获取总数：2 未使用总数：2") })
        repeat(3) { Rooms.call("USR0502", Rooms.obj()) }
        app.back()
        app.tap("tv_get_invite_code")                       // the sixth: GAM00042 → all used
        app.settle(800)
        assertTrue(app.texts().toString(), runCatching { app.find("tv_invite_code") }.isFailure)
        app.find("tv_invite_code_history")
    }

    /** A code 获取邀请码 hands out has the invite page's six characters and registers a new player. */
    @Test
    fun aHandedOutInviteCodeRegistersANewPlayer() {
        val app = settings()
        app.tap("layout_invite")
        app.tap("tv_get_invite_code")
        app.settle(800)
        val code = text(app, "tv_invite_code")
        app.back()
        app.back()
        app.tap("tv_logout")
        app.tapText("确定")
        app.settle(800)
        Session.logIn(app, Session.newPhone())
        Session.register(app, code)
        assertTrue(app.texts().toString(), app.await { app.has("vp_main") })
    }
}
