package com.aldetix.jingtu.gm

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The GM's item tab in a room, from the launcher through the rooms tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmItemsTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    private fun AppDriver.tab(i: Int) {
        val tabs = find("rv_tab") as RecyclerView
        tapView(AppDriver.main { tabs.findViewHolderForAdapterPosition(i)!!.itemView })
        settle(1500)
    }

    private fun romId(name: String) =
        Rooms.call("GAM0110", obj("queryString" to name, "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")[0].asJsonObject.get("romId").asString

    /** The shop page's switch opens the room's shop. */
    @Test
    fun openTheShopFromTheItemTab() {
        val app = closing.keep(Rooms.asGm("F店铺房"))
        app.tab(2)
        app.tapText("商店"); app.settle(1000)
        app.tap("cb_is_shop_opened"); app.settle(1000)
        val room = Rooms.call("GAM0110", obj("queryString" to "F店铺房", "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")[0].asJsonObject
        assertEquals("0", room.get("shopOpen").asString)
    }

    /** A story item placed from its menu lies in the pick-up area. */
    @Test
    fun placeAStoryItem() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", obj("romName" to "F剧本物品房", "modFlag" to "SAS_WZZF", "styId" to "2001", "isPublic" to 1, "isPassword" to 1)).get("romId").asString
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

    /** Goods picked on the add-goods page go on sale in the room's shop (GAM0133); one removed leaves the list; 清空商店 empties it (GAM0145 conType 1). */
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
        app.await { "洗髓丹" in app.texts() }
        app.tapText("洗髓丹"); app.settle(1000)
        app.tap("btn_confirm")                                   // 移除 (GAM0144): the list loses it at once
        assertTrue(app.texts().toString(), app.await { "洗髓丹" !in app.texts() })
        app.tap("iv_add"); app.settle(1500)                     // on sale again, then 清空商店
        app.tap("cb_select_all"); app.settle(300)
        app.tap("tv_toolbar_right_top"); app.await { "洗髓丹" in app.texts() }
        app.tap("layout_clear"); app.settle(1500)
        assertEquals(0, Rooms.call("GAM0140", obj("romId" to romId("F上架房"), "quryType" to 1)).getAsJsonArray("romItmList").size())
    }

    /** A world-setting item placed from its menu lies in the pick-up area. */
    @Test
    fun placeAWorldSettingItem() {
        val app = closing.keep(Rooms.asGm("F放置房"))
        app.tab(2)
        app.tapText("洗髓丹"); app.settle(1000)
        app.tap("iv_show_popup"); app.settle(500)
        app.tapText("放置"); app.settle(1000)
        app.tap("tv_confirm"); app.settle(1500)
        assertTrue(ShadowToast.showedToast("放置物品成功"))
        val pick = Rooms.call("GAM0140", obj("romId" to romId("F放置房"), "quryType" to 0))
        assertTrue(pick.toString(), pick.toString().contains("洗髓丹"))
    }

    /** The pick-up area lists a placed item (GAM0140); off the official server batch delete refuses it, its own dialog removes it (GAM0144). */
    @Test
    fun removeFromThePickUpArea() {
        val (app, romId) = pickUpAreaOf("F拾取房", "铜钥匙", count = 2, method = 2)
        app.tap("iv_mult_select"); app.settle(1000)
        app.tapText("铜钥匙"); app.settle(300)
        assertTrue(ShadowToast.showedToast("不可批量删除世设物品！"))
        app.tap("tv_confirm"); app.settle(1000)
        app.tapText("铜钥匙"); app.settle(1000)
        app.tap("btn_confirm"); app.settle(1500)
        assertEquals(0, Rooms.call("GAM0140", obj("romId" to romId, "quryType" to 0)).getAsJsonArray("romItmList").size())
    }

    /** 清空拾取区 on the pick-up area empties it (GAM0145 conType 0). */
    @Test
    fun clearThePickUpArea() {
        val (app, romId) = pickUpAreaOf("F清空房", "麻绳", count = 1, method = 0)
        app.tap("layout_clear"); app.settle(1500)
        assertEquals(0, Rooms.call("GAM0140", obj("romId" to romId, "quryType" to 0)).getAsJsonArray("romItmList").size())
        assertFalse(app.texts().toString(), "麻绳" in app.texts())
    }

    /** A free-server room with [count] of [item] placed in its pick-up area (GAM0132 pushType 0), its GM on that area. */
    private fun pickUpAreaOf(room: String, item: String, count: Int, method: Int): Pair<AppDriver, String> {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", obj("romName" to room, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1)).get("romId").asString
        Rooms.call("GAM0132", obj("romId" to romId, "pushType" to 0, "itmCount" to count, "itmName" to item, "itmDesc" to "旧物",
            "itmWeight" to 1, "itmMethod" to method, "itmPrice" to 5, "itmType" to "1", "itmRarity" to "1"))
        val app = closing.keep(Rooms.enter(gm, room))
        app.tab(2)
        app.tapText("拾取区"); app.settle(1000)
        return app to romId
    }

    /** On the custom-items page: an item [old] made (GAM0142), then renamed [new] from its menu and saved. */
    private fun makeAndRename(app: AppDriver, old: String, desc: String, new: String) {
        app.tab(2)
        app.tapText("自定义物品"); app.settle(1000)
        app.tap("iv_add"); app.settle(1000)
        app.type("edt_name", old); app.type("edt_desc", desc)
        app.tap("tv_toolbar_right_top"); app.await { old in app.texts() }
        app.tapText(old); app.settle(1000)
        app.tap("iv_show_popup"); app.settle(500)
        app.tapText("编辑"); app.settle(1000)
        app.type("edt_name", new)
        app.tap("tv_toolbar_right_top")
    }

    /** A custom item made on the custom-items page (GAM0142), renamed from its menu, then deleted (GAM0143). */
    @Test
    fun createEditAndDeleteACustomItem() {
        val app = closing.keep(Rooms.asGm("F自定义房"))
        makeAndRename(app, "铜罗盘", "指向北方", "银罗盘"); app.settle(1500)
        fun mine() = Rooms.call("GAM0114", obj("romId" to romId("F自定义房"))).getAsJsonArray("custItemList").toString()
        assertTrue(mine(), mine().contains("银罗盘") && !mine().contains("铜罗盘"))
        app.await { "银罗盘" in app.texts() }
        app.tapText("银罗盘"); app.settle(1000)
        app.tap("iv_show_popup"); app.settle(500)
        app.tapText("删除"); app.settle(500)
        app.tap("tv_confirm"); app.settle(1500)
        assertTrue(mine(), !mine().contains("银罗盘"))
    }

    /** A world item copied to the custom items (GAM0147) is kept as the app shows its copy: 单价 0, the original keeps 20. */
    @Test
    fun aCopiedWorldItemStartsWithoutAPrice() {
        val app = closing.keep(Rooms.asGm("F复制房", modFlag = "SAS_WZZF"))
        app.tab(2)
        app.tapText("手电筒"); app.settle(1000)
        app.tap("iv_show_popup"); app.settle(500)
        app.tapText("创建副本"); app.settle(1500)
        val copy = Rooms.call("GAM0114", obj("romId" to romId("F复制房"))).getAsJsonArray("custItemList")
            .map { it.asJsonObject }.single { it.get("itmName").asString == "手电筒" }
        assertEquals(0, copy.get("itmPrice").asInt)
    }

    /** An edited custom item takes the place of its old entry on the page. */
    @Test
    fun anEditedCustomItemReplacesItsOldEntry() {
        val app = closing.keep(Rooms.asGm("F改名房"))
        makeAndRename(app, "木罗盘", "指向南方", "石罗盘")
        app.await { "石罗盘" in app.texts() }
        assertFalse(app.texts().toString(), "木罗盘" in app.texts())
    }

    private lateinit var romId: String
    private lateinit var player: String
    private lateinit var rolId: String
    private lateinit var itm: String

    /**
     * The GM (off the official server) opens the audit dialog of a player's item handed in (USR0333) in the new room [room]:
     * 旧怀表 submitted for a check, or with [repair] the GM's 铜罗盘 (2/10) that the player asks to repair to 6.
     */
    private fun openAudit(room: String, repair: Boolean = false): AppDriver {
        val gm = Session.gm(official = false)
        romId = Rooms.call("GAM0111", obj("romName" to room, "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1)).get("romId").asString
        player = Rooms.playerToken()
        rolId = Rooms.call("USR0224", obj("rolName" to "小周", "modFlag" to "DULI"), player).get("rolId").asString
        Rooms.call("USR0120", obj("rolId" to rolId, "romId" to romId), player)
        val name = if (repair) "铜罗盘" else "旧怀表"
        if (repair) Rooms.call("GAM0132", obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmName" to name, "itmDesc" to "指向北方",
            "itmWeight" to 1, "itmMethod" to 1, "itmDurMax" to 10, "itmDurValue" to 2))
        itm = if (repair) bag().single().get("rolItmId").asString
            else Rooms.call("USR0318", obj("rolId" to rolId, "useType" to 0, "itmName" to name, "itmDesc" to "停在三点",
                "itmCount" to 1, "itmWeight" to 1), player).get("rolItmId").asString
        Rooms.call("USR0333", obj("rolId" to rolId, "romId" to romId, "unlockType" to 0, "unlockId" to itm, "unlockStt" to if (repair) 3 else 1)
            .apply { if (repair) addProperty("unlockNewValue", 6) }, player)
        val app = closing.keep(Rooms.enter(gm, room))
        app.tab(1)
        app.tapText("物品")
        app.tapText(name); app.settle(1000)
        return app
    }

    /** The player's bag as the stand-in holds it. */
    private fun bag() = Rooms.call("USR0212", obj("rolId" to rolId), player).getAsJsonArray("bagInfoList").map { it.asJsonObject }

    /** A player's item waiting for audit: the GM copies it to the custom items (GAM0147), then passes it (GAM0135). */
    @Test
    fun copyAndPassAPlayersItem() {
        val app = openAudit("F审核房")
        app.tap("iv_show_popup"); app.tapText("复制"); app.settle(1500)
        fun mine() = Rooms.call("GAM0114", obj("romId" to romId)).getAsJsonArray("custItemList").toString()
        assertTrue(mine(), mine().contains("旧怀表"))   // the item's audit page stays open
        app.tapText("通过"); app.settle(1500)
        val bag = Rooms.call("USR0212", obj("rolId" to rolId), player).getAsJsonArray("bagInfoList")
            .map { it.asJsonObject }.first { it.get("rolItmId").asString == itm }
        assertEquals("0", bag.get("itmStt").asString)
    }

    /** A refused item, reopened by the GM, shows no 取消/确定 (nothing is left to decide). */
    @Test
    fun aRefusedItemReopensWithoutButtons() {
        val app = openAudit("F拒绝房")
        app.tapText("拒绝"); app.settle(1500)
        app.tapText("旧怀表"); app.settle(1000)
        assertTrue(app.texts().toString(), "停在三点" in app.texts() && "取消" !in app.texts() && "确定" !in app.texts())
    }

    /** A refused repair (the app sends unlockStt 0 and unlockNewValue -1) keeps the item's durability, and it no longer waits. */
    @Test
    fun aRefusedRepairKeepsTheDurability() {
        val app = openAudit("F修复房", repair = true)
        app.tapText("拒绝"); app.settle(1500)
        val item = bag().single()
        assertEquals(2, item.get("itmDurValue").asInt)
        assertEquals("0", item.get("itmStt").asString)
        assertTrue(app.texts().toString(), "2/10" in app.texts() && "审核物品修复" !in app.texts())
    }
}
