package com.aldetix.jingtu.f

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The GM's item tab in a room (F22), from the launcher through the rooms tab. */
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
}
