package com.aldetix.jingtu.items

import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Items in a room: the player's bag, pick-up area and shop, from the bottom bar's item tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomItemsTest {

    /** A custom keepsake (纪念品) made from the bag's add button lands in the bag. */
    @Test
    fun createACustomItem() {
        val e = ItemRoom("E造物房")
        e.enter()
        e.tab(1)
        e.room.tap("iv_add")
        e.room.settle(800)
        e.room.type("edt_name", "星图残页")
        e.room.type("edt_desc", "一张画着陌生星座的残页")
        e.room.tap("rb_keepsake")                  // a 纪念品: count and durability hidden, neither asked for
        e.room.tap("tv_toolbar_right_top")
        e.room.settle(1500)
        if (e.room.texts().contains("暂时不")) e.room.tapText("暂时不")
        e.room.settle(1000)
        assertEquals(1, e.bag()["星图残页"])
    }

    /** Picking up an item the GM placed in the room. */
    @Test
    fun pickUpFromTheRoom() {
        val e = ItemRoom("E拾取房")
        Rooms.call("GAM0132", Rooms.obj("romId" to e.romId, "pushType" to 0, "itmCount" to 2,
            "itmName" to "旧地图", "itmDesc" to "泛黄", "itmWeight" to 1, "itmMethod" to 0, "itmPrice" to 5), e.gm)
        e.enter()
        e.tab(1)
        e.room.tapText("拾取区")
        e.room.tapText("旧地图")
        e.room.tapText("拾取")
        e.room.settle(1500)
        assertEquals(1, e.bag()["旧地图"])
    }

    /** Placing part of the role's money in the room (USR0330 conType 1). */
    @Test
    fun placeMoney() {
        val e = ItemRoom("E金钱房")
        val roles = JsonArray().apply { add(Rooms.obj("rolId" to e.rolId)) }
        Rooms.call("GAM0149", Rooms.obj("romId" to e.romId, "price" to 50).apply { add("roleInfoList", roles) }, e.gm)
        e.enter()
        e.tab(1)
        e.room.tap("include_money")
        e.room.tapText("放置")
        e.room.type("edt_current_value", "20")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(130, e.role().getAsJsonObject("roleInfo").get("rolPrice").asInt)
    }

    /** Picking up money the GM left in the pick-up area, through its count dialog. */
    @Test
    fun pickUpMoney() {
        val e = ItemRoom("E拾钱房")
        Rooms.call("GAM0146", Rooms.obj("romId" to e.romId, "conType" to 1, "price" to 30), e.gm)
        e.enter()
        e.tab(1)
        e.room.tapText("拾取区")
        e.room.tap("layout_money")
        e.room.type("edt_current_value", "10")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(110, e.role().getAsJsonObject("roleInfo").get("rolPrice").asInt)
    }

    /** After placing money the money row shows the amount left (it kept the amount from before). */
    @Test
    fun theMoneyRowShowsTheAmountLeft() {
        val e = ItemRoom("E余额房")
        e.enter()
        e.tab(1)
        e.room.tap("include_money")
        e.room.tapText("放置")
        e.room.type("edt_current_value", "30")
        e.room.tap("tv_confirm")
        assertTrue(e.room.texts().toString(), e.room.await { AppDriver.main { (e.room.find("tv_money") as TextView).text.toString() } == "70" })
    }
}
