package com.aldetix.jingtu.account

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** WeChat and QQ sign-in through the stand-ins; a new WeChat account binds a phone. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ThirdLoginTest {

    @After
    fun clear() {
        System.clearProperty("jingtu.wechat.openid")
        System.clearProperty("jingtu.qq.openid")
    }

    /** The login page with the agreement ticked. */
    private fun loginPage(): AppDriver = Session.toLogin().also { it.tap("layout_agreement") }

    /** A staff account that the stand-in knows under this third-party id (bound at the server). */
    private fun bound(type: String, id: String): String {
        val token = Rooms.gmToken("13900000002")
        Rooms.call("USR0118", Rooms.obj("useType" to 0, "loginType" to type, "code" to id, "openId" to id), token)
        return Rooms.call("USR0115", Rooms.obj(), token).get("usrId").asString
    }

    @Test
    fun weChatSignInOfABoundAccountGoesToTheServerChoice() {
        val usrId = bound("WX", "wx_code_wx_a5")
        System.setProperty("jingtu.wechat.openid", "wx_a5")
        val app = loginPage()
        app.tap("iv_login_wechat")
        app.follow()?.settle(1500) ?: error("WeChat did not answer")   // WXEntryActivity: USR0117
        app.settle(500)
        app.find("layout_select_server")
        assertEquals(usrId, SpUtil.id)
    }

    @Test
    fun qqSignInOfABoundAccountGoesToTheServerChoice() {
        val usrId = bound("QQ", "qq_a6")
        System.setProperty("jingtu.qq.openid", "qq_a6")
        val app = loginPage()
        app.tap("iv_login_qq")
        app.settle(1500)
        app.find("layout_select_server")
        assertEquals(usrId, SpUtil.id)
    }

    @Test
    fun aNewWeChatAccountBindsANewPhoneWithAnInviteCode() {
        System.setProperty("jingtu.wechat.openid", "wx_a7")
        val app = loginPage()
        app.tap("iv_login_wechat")
        app.follow()?.settle(1500) ?: error("WeChat did not answer")
        app.settle(500)
        val phone = Session.newPhone()
        app.type("edt_input", phone)            // InputPhoneFragment: USR0116, then the code (SYS0110)
        app.tap("btn_confirm")
        app.settle(800)
        app.type("edt_input", AppDriver.server.lastSmsCode(phone)!!)   // InputVerCodeFragment: USR0110
        app.tap("btn_confirm")
        app.settle(1500)
        assertFalse(AppDriver.main { app.find("btn_confirm").isClickable })   // 下一步 waits for the code's six characters
        Session.register(app)                   // a new phone: the invite code (USR0110 with drcValue)
        val me = Rooms.call("USR0115", Rooms.obj())
        assertEquals(phone, me.get("usrMobileno").asString)
        assertEquals("微信用户", me.get("wechatNickName").asString)
        // the next WeChat sign-in finds the account
        assertEquals(0, Rooms.call("USR0117", Rooms.obj("loginType" to "WX", "code" to "wx_code_wx_a7"), "").get("isBindMbl").asInt)
    }
}
