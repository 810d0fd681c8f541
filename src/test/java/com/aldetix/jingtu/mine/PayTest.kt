package com.aldetix.jingtu.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.R
import com.aldetix.jingtu.utils.SpUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The supply card, tipping a GM and donating to 镜镜, both paid through the WeChat pay stand-in, which always
 * answers unpaid; that answer reaches the paying screen through WXPayEntryActivity: no success
 * dialog, the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class PayTest {

    /** The stand-in server's pay orders of the logged-in user (PAY1060). */
    private fun orders(code: String) = Rooms.call("PAY1060", Rooms.obj("puoStt" to "*")).getAsJsonArray("userOrderList")
        .map { it.asJsonObject }.filter { it.get("code").asString == code }

    /** Picks WeChat in the open pay popup, confirms, and lets WXPayEntryActivity take the answer. */
    private fun payByWechat(app: AppDriver) {
        app.await { "微信支付" in app.texts() }
        app.tapText("微信支付")
        app.tap("layout_confirm")
        var pay: AppDriver? = null
        app.await { pay = app.follow(); pay != null }
        assertTrue("WXPayEntryActivity did not start", pay?.activity?.isFinishing == true)
        app.settle(500)
    }

    @Test
    fun aSupplyCardNeedsTheAgreementAndStaysUnpaid() {
        val app = BagTest.officialPlayerAtMine("13900000001")
        val before = orders("PAY1020").size
        app.tap("layout_tab_card")
        assertTrue(app.texts().toString(), app.await { app.texts().any { it.trim() == "¥6" } })
        app.tapText("七天内每天可领取一次补给。")
        app.await { app.has("iv_select") }
        app.tap("tv_confirm")
        assertEquals("请先阅读并同意服务协议", ShadowToast.getTextOfLatestToast())
        app.tap("iv_select")
        app.tap("tv_confirm")
        payByWechat(app)
        val order = orders("PAY1020").last()
        assertEquals(before + 1, orders("PAY1020").size)
        assertEquals("600", order.get("puoAmt").asString)
        assertEquals("0", order.get("puoStt").asString)
        assertTrue(app.texts().toString(), app.texts().contains("七天内每天可领取一次补给。"))   // no success dialog
    }

    @Test
    fun aTipGoesToTheGmAndStaysUnpaid() {
        val app = BagTest.officialPlayerAtMine("13900000003")
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_gm }
        app.await { "墨川" in app.texts() }
        app.tapText("墨川")
        // 打赏 reads the GM's info: wait until the page has it (its id is shown)
        app.await { app.has("tv_gm_id") && AppDriver.main { (app.find("tv_gm_id") as TextView).text.isNotEmpty() } }
        app.tap("btn_reward")
        app.await { "20星愿" in app.texts() }
        app.tapText("20星愿")
        app.settle(800)
        payByWechat(app)
        val order = orders("PAY1020").single()
        assertEquals("2000", order.get("puoAmt").asString)
        assertEquals("0", order.get("payType").asString)
        assertEquals("0", order.get("puoStt").asString)
        assertTrue(order.get("gmId").asString.isNotEmpty())
    }

    @Test
    fun aDonationFromTheVoiceRoomsJingjingStaysUnpaid() {
        val romId = Rooms.call("GAM0111", obj("romName" to "C语音房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1, "isMute" to "1"),
            Rooms.gmToken()).get("romId").asString
        val phone = Session.newPhone()
        val token = Rooms.playerToken(phone)   // registered with an invite code: the app's login then asks for the server
        val rolId = Rooms.call("USR0224", obj("rolName" to "测试角色", "modFlag" to "DULI"), token).get("rolId").asString
        Rooms.call("USR0120", obj("rolId" to rolId, "romId" to romId), token)
        val app = Session.login(phone, official = false)
        assertEquals("P", SpUtil.serverType)
        val room = Rooms.enter(app, "C语音房")
        // the chat's 镜镜 item: a player's voice room on the free server he chose
        assertTrue(room.texts().toString(), room.await { "镜镜" in room.texts() })
        AppDriver.main { ((room.findText("镜镜").parent as ViewGroup).findViewById<View>(R.id.iv_content).parent as View).performClick() }
        assertTrue(room.texts().toString(), room.await { "给镜镜买奶茶" in room.texts() })
        room.tapText("给镜镜买奶茶")
        room.tap("layout_pay")
        payByWechat(room)
        val order = orders("PAY1010").single()
        assertEquals("1000", order.get("puoAmt").asString)
        assertEquals("0", order.get("puoStt").asString)
    }
}
