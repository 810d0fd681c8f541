package com.aldetix.jingtu.items

import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The player's bag and storage in a room, from the bottom bar's item tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomBagTest {

    /** The bag lists the role's items; consuming one takes it off the server's count. */
    @Test
    fun browseTheBagAndUseAnItem() {
        val e = ItemRoom("E背包房", listOf("回春草" to 0, "铁剑" to 1))
        e.enter()
        e.tab(1)
        assertTrue(e.room.texts().containsAll(listOf("回春草", "铁剑")))
        e.room.tapText("回春草")
        e.room.tapText("消耗")
        e.room.settle(1500)
        assertEquals(2, e.bag()["回春草"])
    }

    /** Consuming with the dialog's count field emptied uses one (the empty count crashed the tap). */
    @Test
    fun useAnItemWithTheCountFieldEmptied() {
        val e = ItemRoom("E空数房", listOf("回春草" to 0))
        e.enter()
        e.tab(1)
        e.room.tapText("回春草")
        e.room.type("edt_current_count", "")
        e.room.tapText("消耗")
        e.room.settle(1500)
        assertEquals(2, e.bag()["回春草"])
    }

    /** The filter's 世界设定物品 keeps the world's items (isMagic 1, untransformed) and drops a custom one. */
    @Test
    fun filterTheBagToWorldSettingItems() {
        val e = ItemRoom("E世设物品房", modFlag = "SAS_WZZF")
        Rooms.call("GAM0132", Rooms.obj("romId" to e.romId, "pushType" to 2, "toRolId" to e.rolId, "itmId" to "102", "itmCount" to 1), e.gm)
        Rooms.call("GAM0132", Rooms.obj("romId" to e.romId, "pushType" to 2, "toRolId" to e.rolId, "itmCount" to 1, "itmName" to "纸条",
            "itmDesc" to "随手写的", "itmWeight" to 1, "itmMethod" to 2, "itemBelong" to 2), e.gm)
        e.enter()
        e.tab(1)
        e.room.await { "纸条" in e.room.texts() }
        e.room.tap("iv_filter")
        e.room.tapText("世界设定物品")
        e.room.tap("tv_confirm")
        e.room.settle(1000)
        assertTrue(e.room.texts().toString(), "急救包" in e.room.texts() && "纸条" !in e.room.texts())
    }

    /** Deleting a bag item through the info dialog's menu. */
    @Test
    fun deleteABagItem() {
        val e = ItemRoom("E删除房", listOf("破布" to 2))
        e.enter()
        e.tab(1)
        e.room.tapText("破布")
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        e.room.tapText("确定")
        e.room.settle(1500)
        assertEquals(null, e.bag()["破布"])
    }


    /** An item moved into the open storage (USR0331) shows on the storage tab. */
    @Test
    fun moveAnItemToStorage() {
        val e = ItemRoom("E仓库房", listOf("绳索" to 0), shopOpen = true)
        e.enter()
        e.tab(1)
        e.room.tapText("绳索")
        e.room.tap("iv_show_popup")
        e.room.tapText("移入仓库")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        e.room.tapText("仓库")
        assertEquals(1, e.bag(storage = true)["绳索"])
    }

    /** On the free server two moves of one unit into the storage are two rows there, as the page lists them (the stand-in stacked them into one). */
    @Test
    fun twoMovesIntoTheStorageAreTwoRows() {
        val e = ItemRoom("E两次仓库房", listOf("薄荷糖" to 0), shopOpen = true)
        e.enter()
        e.tab(1)
        repeat(2) {
            menu(e, "薄荷糖", "移入仓库")
            e.room.type("edt_current_value", "1")
            e.room.tap("tv_confirm")
            e.room.settle(1500)
        }
        assertEquals(listOf(1, 1), e.items(storage = true).map { it.get("itmCount").asInt })
    }

    /** Placing part of an item in the room (USR0311 useType 5) moves it to the pick-up area. */
    @Test
    fun placeAnItem() {
        val e = ItemRoom("E放置房", listOf("木箱" to 0))
        e.enter()
        e.tab(1)
        menu(e, "木箱", "放置")
        e.room.type("edt_current_value", "2")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(2, e.pickArea()["木箱"])
        assertEquals(1, e.bag()["木箱"])
    }

    /** Placing or moving to storage more than the role holds (typed in the count field) is refused, as selling is. */
    @Test
    fun moreThanHeldIsRefused() {
        val e = ItemRoom("E超量房", listOf("铁钉" to 0), shopOpen = true)
        e.enter()
        e.tab(1)
        menu(e, "铁钉", "放置")
        e.room.type("edt_current_value", "5")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertTrue(ShadowToast.showedToast("物品数量不足"))
        assertEquals(null, e.pickArea()["铁钉"])
        e.room.back()
        menu(e, "铁钉", "移入仓库")
        e.room.type("edt_current_value", "5")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(3, e.bag()["铁钉"])
        assertEquals(null, e.bag(storage = true)["铁钉"])
    }

    /** Giving an item to another role in the room (USR0331, toBagType 2). */
    @Test
    fun giveAnItemToAnotherRole() {
        val e = ItemRoom("E给予房", listOf("信件" to 2))
        val other = e.otherRole("同伴角色")
        e.enter()
        e.tab(1)
        menu(e, "信件", "给予")
        e.room.type("edt_current_value", "1")
        e.room.tap("tv_confirm")
        e.room.tapText("同伴角色")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(1, e.items(role = other).first { it.get("itmName").asString == "信件" }.get("itmCount").asInt)
    }

    /** Taking an item out of the storage closes its dialog (it stayed open on the item). */
    @Test
    fun takeAnItemOutOfTheStorage() {
        val e = ItemRoom("E取出房", listOf("油灯" to 0), shopOpen = true)
        e.enter()
        e.tab(1)
        menu(e, "油灯", "移入仓库")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        e.room.tapText("仓库")
        e.room.tapText("油灯")
        e.room.tap("btn_confirm")
        e.room.settle(1500)
        assertEquals(listOf(2, 1), e.items().filter { it.get("itmName").asString == "油灯" }.map { it.get("itmCount").asInt })   // a row of its own on the free server, as the page lists it
        assertFalse(e.room.texts().toString(), "油灯" in e.room.texts())
    }

    /** Deleting a stored item closes its dialog too (it stayed open on the deleted item). */
    @Test
    fun deleteAStoredItem() {
        val e = ItemRoom("E仓删房", listOf("旧灯笼" to 0), shopOpen = true)
        val item = e.items().single()
        Rooms.call("USR0331", Rooms.obj("rolId" to e.rolId, "rolItmId" to item.get("rolItmId").asString,
            "bagId" to item.get("bagId").asString, "toBagType" to 1))
        e.enter()
        e.tab(1)
        e.room.tapText("仓库")
        menu(e, "旧灯笼", "删除")
        e.room.tapText("确定")
        e.room.settle(1500)
        assertEquals(null, e.bag(storage = true)["旧灯笼"])
        assertFalse(e.room.texts().toString(), "旧灯笼" in e.room.texts())
    }

    /** A batch delete (USR0334) lowers the bag's weight on the page at once (it kept the weight from before). */
    @Test
    fun aBatchDeleteLowersTheWeightShown() {
        val e = ItemRoom("E批删房", listOf("石块" to 0, "木棍" to 0))
        e.enter()
        e.tab(1)
        e.room.tap("iv_mult_select")
        e.room.tapText("石块")
        e.room.tap("layout_delete")
        e.room.tapText("确认")
        e.room.settle(1500)
        assertEquals(null, e.bag()["石块"])
        assertEquals("3", AppDriver.main { (e.room.find("tv_capacity_used") as TextView).text.toString() })
    }

    /** After a batch move to the storage nothing stays chosen (the item that slid into the first slot was, and the next batch delete took it). */
    @Test
    fun aBatchMoveLeavesNothingChosen() {
        val e = ItemRoom("E批移房", listOf("麻绳" to 0, "火把" to 0), shopOpen = true)
        e.enter()
        e.tab(1)
        e.room.tap("iv_mult_select")
        val shown = e.room.texts()
        val (first, next) = listOf("麻绳", "火把").sortedBy { shown.lastIndexOf(it) }   // as the dialog on top lists them
        e.room.tapText(first)
        e.room.tap("layout_to_storage")
        e.room.settle(1500)
        e.room.tap("layout_delete")
        e.room.tapText("确认")
        e.room.settle(1500)
        assertTrue(e.bag(storage = true).toString(), first in e.bag(storage = true))
        assertTrue(e.bag().toString(), next in e.bag())
    }

    private fun menu(e: ItemRoom, item: String, entry: String) {
        e.room.tapText(item)
        e.room.tap("iv_show_popup")
        e.room.tapText(entry)
    }
}
