package com.aldetix.jingtu.mine

import android.view.View
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The wish pool (home tab): set the wish (tap the row; its name opens the item's info), draw one for its price. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RaffleTest {

    @Test
    fun aWishIsSetAndADrawCostsItsPrice() {
        val app = BagTest.officialPlayerAtMine("13900000003")
        val before = BagTest.bag().get("puaValue").asInt
        app.tap("action_home")
        app.settle(800)
        app.tap("layout_raffle")
        assertTrue(app.await { app.has("layout_raffle_wish") })
        app.tap("layout_raffle_wish")
        app.await { "圣水" in app.texts() }
        AppDriver.main { (app.findText("圣水").parent as View).performClick() }
        app.tap("tv_confirm")
        assertTrue(app.await { !app.has("rv_items") })
        val raffle = Rooms.call("USR0422", Rooms.obj()).getAsJsonArray("raffleInfoList")[0].asJsonObject
        assertEquals("104", raffle.get("itmId").asString)
        app.tap("layout_raffle_wish")   // reopened, the list marks the wish: confirming keeps it
        app.await { "圣水" in app.texts() }
        app.tap("tv_confirm")
        assertTrue(app.await { !app.has("rv_items") })
        assertEquals("104", Rooms.call("USR0422", Rooms.obj()).getAsJsonArray("raffleInfoList")[0].asJsonObject.get("itmId").asString)
        app.tap("tv_raffle")
        app.await { BagTest.bag().get("puaValue").asInt != before }
        assertEquals(before - 10, BagTest.bag().get("puaValue").asInt)
    }

    /** The wish pool counts down in days and hours of the time really left. */
    @Test
    fun theWishPoolCountsDownToItsEnd() {
        val app = BagTest.officialPlayerAtMine("13900000002")
        app.tap("action_home")
        app.settle(800)
        app.tap("layout_raffle")
        assertTrue(app.await { app.texts().any { it.startsWith("距活动结束：") } })
        val left = app.texts().first { it.startsWith("距活动结束：") }
        assertTrue(left, Regex("距活动结束：\\d+天\\d{1,2}小时").matches(left))
    }
}
