package com.aldetix.jingtu.mine

import android.widget.ImageView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * A player opens the mailbox from the official home tab (the private home's mail button only
 * says it is not ready) and claims the welcome gift's 超自然监管 mail,
 * which asks for a role because its attachment is a role item.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MailTest {

    @Test
    fun claimingTheWelcomeMailAsksForARole() {
        Rooms.call("USR0224", Rooms.obj("rolName" to "收件人", "modFlag" to "SAS_WZZF"), Rooms.gmToken("13900000009"), "O")
        val app = Session.login("13900000009", official = true)
        app.tap("layout_email")
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("超自然监管的见面礼"))
        app.tapText("超自然监管的见面礼")
        app.settle(1000)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("急救包") && texts.contains("全部领取"))
        // the mail holds a role item: claiming asks which role takes it first
        app.tapText("全部领取")
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("请选择领取的角色") && app.texts().any { it.startsWith("收件人") })
        assertTrue(!app.has("iv_secret_btn"))   // the chosen mark is the craft picker's, on the role that crafts
    }

    /** The star of an open mail turns at once (USR0423), and the list row shows it when the mail is closed. */
    @Test
    fun aStarredMailShowsItsStarAtOnce() {
        val app = Session.login("13900000001", official = true)
        app.tap("layout_email")
        app.settle(1000)
        app.tapText("欢迎来到镜途")
        app.settle(1000)
        app.tap("iv_collect")
        app.settle(1000)
        val star = app.activity.getDrawable(R.drawable.icon_email_collect)!!.constantState
        assertEquals(star, AppDriver.main { (app.find("iv_collect") as ImageView).drawable.constantState })
        app.back()
        assertTrue(app.texts().toString(), app.has("iv_collect"))
    }

    /** A mail whose attachments are all claimed (geiSts 0, read) opens again and is deleted on its own (USR0351 conType 1). */
    @Test
    fun aClaimedMailOpensAgainAndIsDeleted() {
        val app = Session.login("13900000002", official = true)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "收信人", "modFlag" to "SAS_WZZF"), server = "O").get("rolId").asString
        Rooms.call("USR0354", Rooms.obj("rolId" to rolId, "modFlag" to "*"), server = "O")
        app.tap("layout_email")
        app.settle(1000)
        app.tapText("欢迎来到镜途")
        app.settle(1000)
        app.tapText("删除")
        app.tapText("确定")
        app.settle(1500)
        assertEquals(1, Rooms.call("USR0420", Rooms.obj("pageNum" to 1, "pageSize" to 10), server = "O").getAsJsonArray("emailList").size())
        assertTrue(app.texts().toString(), "邮件总数 1" in app.texts() && "欢迎来到镜途" !in app.texts())   // gone from the list at once
    }

    /** Once its only attachment is claimed, the open mail offers 删除 instead of a second 全部领取 (附件已领取);
     *  a claim inside a mail lowers the 全部领取 picker's count of the mail's kind (its modFlag): nothing is left for 玩家背包物品. */
    @Test
    fun aClaimedMailOffersDeleteInsteadOfAnotherClaim() {
        val app = Session.login("13900000001", official = true)
        Rooms.call("USR0354", Rooms.obj("modFlag" to "FAN"))           // the welcome mail's player items
        Rooms.call("USR0356", Rooms.obj("mecValue" to "JINGTU2024"))   // a code's reward mail: 镜尘 for the player, no role asked
        app.tap("layout_email")
        app.settle(1000)
        app.tapText("兑换码奖励")
        app.settle(1000)
        app.tapText("全部领取")
        app.settle(1500)
        assertTrue(app.texts().toString(), "删除" in app.texts())
        app.back()
        app.tap("tv_recive")
        app.tapText("玩家背包物品")
        assertTrue(app.await { ShadowToast.showedToast("已全部领取") })
    }

    /** A mail opened (read) still holds its attachments: the mailbox's 全部领取 claims the player's ones (fanNum counts unclaimed attachments). */
    @Test
    fun theMailboxClaimsAllOnceTheMailWasOpened() {
        val app = Session.login("13900000003", official = true)
        app.tap("layout_email")
        app.settle(1000)
        app.tapText("欢迎来到镜途")
        app.settle(1000)
        app.back()
        app.back()                                 // the mailbox again, its list and counts loaded anew
        app.tap("layout_email")
        app.settle(1000)
        app.tap("tv_recive")
        app.tapText("玩家背包物品")
        assertTrue(app.await { ShadowToast.showedToast("已成功领取，请在“自己”→“玩家背包”查看") })
        assertEquals(200, Rooms.call("USR0245", Rooms.obj()).get("puaValue").asInt)
    }
}
