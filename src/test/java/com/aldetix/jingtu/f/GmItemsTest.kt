package com.aldetix.jingtu.f

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The GM's item tab in a room (F19, F22), from the launcher through the rooms tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmItemsTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    private fun AppDriver.tab(i: Int) {
        val tabs = find("rv_tab") as RecyclerView
        AppDriver.main { tabs.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        settle(1500)
    }

    private fun romId(name: String) =
        Rooms.call("GAM0110", obj("queryString" to name, "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")[0].asJsonObject.get("romId").asString

    /** F22: the shop page's switch opens the room's shop. */
    @Test
    fun openTheShopFromTheItemTab() {
        val app = closing.keep(Rooms.asGm("F店铺房"))
        app.tab(2)
        app.tapText("商店"); app.settle(1000)
        app.tap("cb_is_shop_opened"); app.settle(1000)
        val room = Rooms.call("GAM0110", obj("queryString" to "F店铺房", "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")[0].asJsonObject
        assertEquals("0", room.get("shopOpen").asString)
    }

    /** F19: a story item placed from its menu lies in the pick-up area. */
    @Test
    fun placeAStoryItem() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", obj("romName" to "F剧本物品房", "modFlag" to "SS", "styId" to "2001", "isPublic" to 1, "isPassword" to 0)).get("romId").asString
        val app = closing.keep(Rooms.enter(gm, "F剧本物品房"))
        app.tab(2)
        app.tapText("剧本物品"); app.settle(1000)
        app.tapText("旧信件"); app.settle(1000)
        app.tap("iv_show_popup"); app.settle(500)
        app.tapText("放置"); app.settle(1000)
        app.tap("tv_confirm"); app.settle(1500)
        val pick = Rooms.call("GAM0140", obj("romId" to romId, "quryType" to 0)).toString()
        assertTrue(pick, pick.contains("旧信件"))
    }

    /** F22: goods picked on the add-goods page go on sale in the room's shop (GAM0133). */
    @Test
    fun addGoodsToTheShop() {
        val app = closing.keep(Rooms.asGm("F上架房"))
        app.tab(2)
        app.tapText("商店"); app.settle(1000)
        app.tap("iv_add"); app.settle(1500)
        app.tap("cb_select_all"); app.settle(300)
        app.tap("tv_toolbar_right_top"); app.settle(1500)
        val shop = Rooms.call("GAM0140", obj("romId" to romId("F上架房"), "quryType" to 1)).toString()
        assertTrue(shop, shop.contains("洗髓丹"))
    }
}
