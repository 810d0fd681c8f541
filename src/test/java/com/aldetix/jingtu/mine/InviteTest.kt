/*
 * Robolectric UI tests for the invite campaign, its log and card, and the follow and fan lists.
 * Each test logs in an official player on the mine tab through BagTest, then drives the app by
 * view id or visible text with AppDriver. Where server state is needed first, such as follows, it
 * is written with Rooms.call before the page that lists it is opened. Results are read from the
 * page's texts, a TextView, the latest toast or the server. Campaign tests enter through
 * openTheCampaign.
 */
package com.aldetix.jingtu.mine

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.ui.pages.both.main.home.HomeBannerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldetix.jingtu.R
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The invite campaign and its log (from the home banner), follows and fans (mine tab). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class InviteTest {

    @Test
    fun theInviteCampaignShowsItsCodeAndLog() {
        val app = BagTest.officialPlayerAtMine("13900000009")
        openTheCampaign(app)
        app.tap("tv_invite_btn")
        app.settle(1500)
        app.tap("tv_share")
        app.settle(800)
        // Two backs are made before the invite log entry is tapped.
        app.back()
        app.back()
        app.settle(500)
        app.tap("tv_invite_log")
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("我邀请好友"))
    }

    /** The invite card's store is chosen by its city (上海市, a municipality named by its province code) and shown as "城市·门店". */
    @Test
    fun theInviteCardNamesTheStoresCity() {
        val app = BagTest.officialPlayerAtMine("13900000002")
        openTheCampaign(app)
        app.tap("tv_invite_btn")
        // The store is chosen in two steps, city first and then the store in that city; the card
        // then joins them with a middle dot.
        app.tap("tv_select_shop")
        app.tapText("上海市")
        app.tapText("静安店")
        app.tap("tv_confirm")
        assertEquals("上海市·静安店", AppDriver.main { (app.find("tv_shop_name") as TextView).text.toString() })
    }

    /** The campaign's end (USR0136 endDate, yyyyMMddHHmmss) gives the page its countdown. */
    @Test
    fun theCampaignCountsDownToItsEnd() {
        val app = BagTest.officialPlayerAtMine("13900000001")
        openTheCampaign(app)
        // This is a lambda, so every poll reads the TextView again on the main thread instead of
        // keeping the first, possibly empty, text.
        val days = { AppDriver.main { (app.find("tv_date") as TextView).text.toString() } }
        // With toIntOrNull ?: 0, empty or non-numeric text counts as zero, so await keeps polling
        // until a positive day count is shown.
        assertTrue(days(), app.await { (days().toIntOrNull() ?: 0) > 0 })
    }

    @Test
    fun aFollowedGmShowsInTheFollowList() {
        val app = BagTest.officialPlayerAtMine("13900000003")
        // The GM's own token is used here, to read that GM's usrId for the follow below.
        val gm = Rooms.call("USR0115", Rooms.obj(), Rooms.gmToken("13900000002"))
        // Here stt 0 records a follow of that GM before the fans page is opened, so the page loads
        // it.
        Rooms.call("USR0241", Rooms.obj("toUsrId" to gm.get("usrId").asString, "stt" to 0))
        app.tap("layout_fans")
        app.settle(1500)
        assertTrue(app.texts().toString(), app.texts().contains("墨川"))
    }

    /** A fan followed back on the 粉丝 tab is listed on the 关注 tab. */
    @Test
    fun aFanFollowedBackShowsInTheFollowList() {
        val app = BagTest.officialPlayerAtMine("13900000003")
        val me = Rooms.call("USR0115", Rooms.obj()).get("usrId").asString
        val gm = Rooms.call("USR0115", Rooms.obj(), Rooms.gmToken("13900000002"))
        Rooms.call("USR0241", Rooms.obj("toUsrId" to gm.get("usrId").asString, "stt" to 0))
        // This call uses a second GM's token, so that GM follows the player and shows up on the 粉丝
        // tab.
        Rooms.call("USR0241", Rooms.obj("toUsrId" to me, "stt" to 0), Rooms.gmToken("13900000001"))
        app.tap("layout_fans")
        assertTrue(app.texts().toString(), app.await { "墨川" in app.texts() })
        app.tapText("粉丝")
        assertTrue(app.texts().toString(), app.await { "青岚" in app.texts() })
        AppDriver.main {
            // The parents are walked upward until one holds btn_followed, because the button need
            // not share a parent with the name; firstNotNullOf throws if no ancestor has it.
            generateSequence(app.findText("青岚").parent as ViewGroup) { it.parent as? ViewGroup }
                .firstNotNullOf { it.findViewById<View>(R.id.btn_followed) }.performClick()
        }
        assertTrue(app.texts().toString(), app.await { "互相关注" in app.texts() })
        // The tab is found by its full label, count included.
        app.tapText("关注(1)")
        assertTrue(app.texts().toString(), app.await { "青岚" in app.texts() })
    }

    /** 保存图片 saves the invite card to the gallery. */
    @Test
    fun theInviteCardIsSavedAsAPicture() {
        val app = BagTest.officialPlayerAtMine("13900000009")
        openTheCampaign(app)
        app.tap("tv_invite_btn")
        app.settle(1500)
        app.tap("tv_save_pic")
        app.settle(1000)
        // The save is checked only through its toast message.
        assertEquals("分享图片已成功保存至手机图册", ShadowToast.getTextOfLatestToast())
    }

    /** The campaign is the home banner's second page. */
    private fun openTheCampaign(app: AppDriver) {
        app.tap("action_home")
        app.settle(800)
        // The adapter's onClick(1) is called on the main thread, not by swiping the banner.
        AppDriver.main { ((app.find("banner_title") as Banner<*, *>).adapter as HomeBannerAdapter).onClick(1) }
        app.settle(1500)
    }
}
