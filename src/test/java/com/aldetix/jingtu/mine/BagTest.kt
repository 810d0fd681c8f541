package com.aldetix.jingtu.mine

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
 * The player bag and an item's info, exchanging 碎片 for 镜尘, the history pages. The welcome mail (200 镜尘
 * and a 洗髓丹 for the bag) is claimed as setup.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class BagTest {

    companion object {
        /**
         * Staff phone [phone] logged in on the official server (a new phone gets no server page),
         * its welcome mail claimed, at the mine tab. Staff phones are shared by the test classes of
         * one run, so the checks compare with the state before.
         */
        fun officialPlayerAtMine(phone: String): AppDriver {
            val app = Session.login(phone, official = true)
            Rooms.call("USR0354", Rooms.obj("modFlag" to "*"))
            if (app.await(3000) { app.has("tv_content") }) app.back()   // the home's new notice, closed as a person does
            app.tap("action_mine")
            app.settle(800)
            return app
        }

        fun bag() = Rooms.call("USR0245", Rooms.obj())

    }

    /**
     * The info dialog hides its function button (iv_show_popup, the only way to 删除) on every
     * item it shows, so a delete can't be reached from the page.
     */
    @Test
    fun theBagShowsTheMailedItemAndItsInfo() {
        val app = officialPlayerAtMine("13900000009")
        app.tap("layout_tab_item")
        assertTrue(app.texts().toString(), app.await { app.texts().contains("洗髓丹") })
        assertTrue(app.texts().contains("镜尘  ${bag().get("puaValue").asInt}"))
        app.tapText("洗髓丹")
        assertTrue(app.await { "使用后重置角色属性。" in app.texts() })
        assertTrue(!app.has("iv_show_popup") && !app.has("tv_confirm"))   // nor the GM audit's 取消/确定 (include_confirm)
    }

    @Test
    fun exchangingTakesTenUpToTheOwnedFragments() {
        val app = officialPlayerAtMine("13900000001")
        Rooms.call("USR0352", Rooms.obj("driId" to "9501", "drawNum" to 5))   // 50 镜尘 for five draws, 25 碎片 left over
        val before = bag()
        val owned = before.get("puaValueDebris").asInt
        app.tap("layout_tab_item")
        app.await { app.texts().contains("异界碎片  $owned") }
        app.tap("layout_change_jingchen")
        app.type("et_attr_rate", "5")
        app.tap("tv_confirm")
        assertEquals("一次最低兑换10个哦~", ShadowToast.getTextOfLatestToast())
        app.type("et_attr_rate", "${owned + 1}")        // more than owned: clamped to the owned count
        assertEquals("$owned", AppDriver.main { (app.find("et_attr_rate") as android.widget.EditText).text.toString() })
        app.tap("tv_confirm")
        app.settle(1000)
        assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(0, bag().get("puaValueDebris").asInt)
        assertEquals(before.get("puaValue").asInt + owned, bag().get("puaValue").asInt)
    }

    @Test
    fun theHistoryListsTheMailed镜尘AndTheDraws() {
        val app = officialPlayerAtMine("13900000002")
        Rooms.call("USR0352", Rooms.obj("driId" to "9501", "drawNum" to 1))
        app.tap("layout_tab_3")
        app.settle(800)
        app.tapText("镜尘记录")
        assertTrue(app.texts().toString(), app.await { app.texts().containsAll(listOf("邮件领取", "奇物之地抽奖", "-10镜尘")) })
        app.back()
        app.settle(500)
        app.tapText("许愿记录")
        assertTrue(app.texts().toString(), app.await { app.texts().any { it.contains("镜途许愿池") } })
    }
}
