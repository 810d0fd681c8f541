package com.aldetix.jingtu.items

import com.aldetix.jingtu.Rooms
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The room's open shop: buy, sell, and repair for money. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomShopTest {

    private fun money(e: ItemRoom) = e.role().getAsJsonObject("roleInfo").get("rolPrice").asInt

    /** Buying a good the GM put in the shop (USR0316); selling a bag item (USR0311 useType 4) at half price. */
    @Test
    fun buyAndSell() {
        val e = ItemRoom("E商店房", listOf("旧靴" to 0), shopOpen = true)
        val id = Rooms.call("GAM0142", Rooms.obj("itmName" to "火把", "itmDesc" to "照明",
            "itmWeight" to 1, "itmMethod" to 0, "itmPrice" to 5, "modFlag" to "DULI"), e.gm).get("gmItmId").asString
        Rooms.call("GAM0133", Rooms.obj("romId" to e.romId, "itemBelong" to 2).apply { add("itmIdList", JsonArray().apply { add(id) }) }, e.gm)
        e.enter()
        e.tab(1)
        e.room.tapText("商店")
        e.room.tapText("火把")
        e.room.tapText("确认购买")
        e.room.settle(1500)
        assertEquals(1, e.bag()["火把"])
        assertEquals(95, money(e))
        e.room.tap("iv_sell")
        e.room.tapText("旧靴")
        e.room.tapText("确认卖出")
        e.room.settle(1500)
        assertEquals(2, e.bag()["旧靴"])
        assertEquals(100, money(e))
    }

    /** Selling more than the bag holds (9 of 2) is refused: the bag and the money stay as they were. */
    @Test
    fun sellingMoreThanHeldIsRefused() {
        val e = ItemRoom("E超卖房", shopOpen = true)
        e.give("旧靴", count = 2)
        e.enter()
        e.tab(1)
        e.room.tapText("商店")
        e.room.tap("iv_sell")
        e.room.tapText("旧靴")
        e.room.type("edt_current_count", "9")
        e.room.tapText("确认卖出")
        e.room.settle(1500)
        assertEquals(2, e.bag()["旧靴"])
        assertEquals(100, money(e))
    }

    /** Repairing one point of a worn item from its menu, paid at the item's per-point price (USR0311 useType 8), then a typed amount. */
    @Test
    fun repairAnItem() {
        val e = ItemRoom("E修复房", shopOpen = true)
        Rooms.call("GAM0132", Rooms.obj("romId" to e.romId, "pushType" to 2, "toRolId" to e.rolId, "itmCount" to 1,
            "itmName" to "长弓", "itmDesc" to "旧弓", "itmWeight" to 1, "itmMethod" to 1, "itmDurMax" to 5, "itmDurValue" to 2,
            "itmFixPrice" to 3, "itmPrice" to 10, "itmType" to "1", "itmRarity" to "1"), e.gm)
        e.enter()
        e.tab(1)
        e.room.tapText("长弓")
        e.room.tap("iv_show_popup")
        e.room.tapText("修复")
        e.room.tap("tv_confirm")
        e.room.tapText("确认")
        e.room.settle(1500)
        assertEquals(3, e.items().single().get("itmDurValue").asInt)
        assertEquals(97, money(e))
        e.room.tapText("长弓")                                    // an amount typed into the field is what is repaired and paid
        e.room.tap("iv_show_popup")
        e.room.tapText("修复")
        e.room.type("edt_to_fixed_value", "2")
        e.room.tap("tv_confirm")
        e.room.tapText("确认")
        e.room.settle(1500)
        assertEquals(5, e.items().single().get("itmDurValue").asInt)
        assertEquals(91, money(e))
    }
}
