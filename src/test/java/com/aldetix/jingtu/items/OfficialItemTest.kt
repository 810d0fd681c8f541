package com.aldetix.jingtu.items

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Bag items in an official-server room: transform and revert, transfer codes, large-item images. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class OfficialItemTest {
    private val gm by lazy { Rooms.gmToken() }
    private lateinit var rolId: String

    /** The official player's role [role] joins the GM's room by its number, after [setup] (romId, rolId), and opens the items tab. */
    private fun enter(room: String, role: String, modFlag: String = "DULI", setup: (String, String) -> Unit): AppDriver {
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to room, "modFlag" to modFlag, "isPublic" to 1, "isPassword" to 1), gm, "O")
            .get("romId").asString
        val app = Session.login("13900000003", official = true)
        rolId = Rooms.call("USR0224", Rooms.obj("rolName" to role, "modFlag" to modFlag), server = "O").get("rolId").asString
        setup(romId, rolId)
        SpUtil.getInstance().isOfficialInOldGameMode = true
        SpUtil.isOpenMagicItem = true   // the magic-item rules were read before
        app.tap("layout_input_roomid")
        app.type("edt_content", romId)
        app.tap("tv_confirm")
        app.settle(1000)
        if (app.texts().contains("确定")) app.tapText("确定")
        app.await { role in app.texts() }
        app.tapText(role)
        app.settle(1500)
        val game = Rooms.follow(app)
        game.await { game.has("rv_tab") }
        game.settle(3000)
        Rooms.closeGuide(game)   // the room's guide layer takes every touch until tapped away
        val tabs = game.find("rv_tab") as RecyclerView
        AppDriver.main { tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        game.settle(1500)
        return game
    }

    private fun give(romId: String, rolId: String, name: String, vararg more: Pair<String, Any>) = Rooms.call("GAM0132", Rooms.obj(
        "romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmCount" to 1, "itmName" to name, "itmDesc" to "$name 的故事",
        "itmWeight" to 1, "itmMethod" to 2, "itmType" to "1", "itmRarity" to "1", *more), gm, "O")

    private fun items(): List<JsonObject> {
        val bagId = Rooms.call("USR0211", Rooms.obj("rolId" to rolId), server = "O").getAsJsonArray("bagList")[0].asJsonObject.get("bagId").asString
        return Rooms.call("USR0212", Rooms.obj("rolId" to rolId, "bagId" to bagId), server = "O").getAsJsonArray("bagInfoList").map { it as JsonObject }
    }

    private fun item(name: String) = items().single { it.get("itmName").asString == name }

    private fun menu(room: AppDriver, item: String, entry: String) {
        room.await { item in room.texts() }
        Rooms.closeGuide(room)   // a guide shown late (a member's update on a busy machine) takes the first touch
        room.tapText(item)
        room.tap("iv_show_popup")
        room.tapText(entry)
        room.settle(1000)
    }

    /** In an official room of a world that allows transfers, the bag's multi-select gives a code for a custom item (CUS0131). */
    @Test
    fun transferCodeForACustomItem() {
        val room = enter("E识别码房", "识别码者", "SAS_WZZF") { romId, rolId -> give(romId, rolId, "手绘地图", "itemBelong" to 2) }
        room.await { "手绘地图" in room.texts() }
        room.tap("iv_mult_select")
        room.tapText("手绘地图")
        room.tap("layout_get_code")
        room.settle(1500)
        val code = (room.find("tv_content") as TextView).text.toString()
        assertEquals("手绘地图", Rooms.call("CUS0132", Rooms.obj("rolItmCode" to code), server = "O").getAsJsonObject("itemInfo").get("itmName").asString)
    }

    /** 幻化 from the item's menu: the rules notice, a new name, 以 10经验提交幻化 and its confirmation. */
    private fun transform(room: AppDriver, item: String, name: String) {
        menu(room, item, "幻化")
        room.await { "确认" in room.texts() }
        room.tap("tv_confirm")
        room.type("edt_name", name)
        room.tap("btn_confirm")
        room.tap("tv_confirm")
    }

    /** 幻化 submits a new name for the GM's check (USR0333 unlockType 3) for 10 experience, refused without them; 还原 turns a passed one back (USR0337). */
    @Test
    fun transformAndRevert() {
        lateinit var romId: String
        val room = enter("E幻化房", "幻化者") { id, rolId ->
            romId = id
            give(id, rolId, "怀表"); give(id, rolId, "罗盘")
            Rooms.call("USR0310", Rooms.obj("rolId" to rolId, "editType" to "03", "editValueBase" to 20), server = "O")   // two transformations' worth
        }
        val compass = item("罗盘").get("rolItmId").asString   // a transformation of the compass, passed by the GM
        Rooms.call("USR0333", Rooms.obj("rolId" to rolId, "romId" to romId, "unlockType" to 3, "unlockId" to compass,
            "unlockName" to "星罗盘", "unlockNewDesc" to "刻着星辰", "unlockStt" to 4), server = "O")
        Rooms.call("GAM0135", Rooms.obj("usrId" to SpUtil.getInstance().getId(), "romId" to romId, "unlockType" to 3,
            "unlockId" to compass, "unlockStt" to 0), gm, "O")
        transform(room, "怀表", "金怀表")
        room.await { item("怀表").get("itmNameMagic").asString == "金怀表" }
        assertEquals("金怀表", item("怀表").get("itmNameMagic").asString)
        menu(room, "星罗盘", "还原")
        room.tap("tv_confirm")
        room.await { item("罗盘").get("isMagic").asInt == 1 }
        assertEquals(1, item("罗盘").get("isMagic").asInt)
        transform(room, "罗盘", "铜罗盘")   // the 20 experience are spent
        assertTrue(ShadowToast.showedToast("提交幻化【罗盘】失败: 经验不足，每次幻化消耗10点经验"))
    }

    /** A large item's other image chosen from its dialog (USR0370). */
    @Test
    fun chooseALargeItemImage() {
        val room = enter("E大图房", "大图者", "SAS_WZZF") { romId, rolId ->
            Rooms.call("GAM0132", Rooms.obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmId" to "105", "itmCount" to 1), gm, "O")
        }
        room.await { "银质匕首" in room.texts() }
        room.tapText("银质匕首")
        room.tap("iv_show_bigitem")
        val images = room.find("rv_role_ai_iamge") as RecyclerView
        room.await { AppDriver.main { images.findViewHolderForAdapterPosition(1) } != null }   // after the leading "no image" entry
        AppDriver.main { images.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        room.tap("layout_confirm")
        room.await { item("银质匕首").get("dbiId").asString == "701" }
        assertEquals("701", item("银质匕首").get("dbiId").asString)
    }

    /** A custom item made on the official server starts 未审核; 申请 with a reason puts it under review (USR9998 officialCheck 1). */
    @Test
    fun applyForAnOfficialCheck() {
        lateinit var romId: String
        val room = enter("E审核房", "审核者") { id, _ -> romId = id }
        room.tap("iv_add")
        room.type("edt_name", "铜哨")
        room.type("edt_desc", "吹不响的哨子")
        room.type("edt_count", "1")
        room.tap("tv_toolbar_right_top")
        room.tapText("提交")
        room.await { items().any { it.get("itmName").asString == "铜哨" && it.get("itmStt").asInt == 1 } }
        Rooms.call("GAM0135", Rooms.obj("usrId" to SpUtil.getInstance().getId(), "romId" to romId, "unlockType" to 0,
            "unlockId" to item("铜哨").get("rolItmId").asString, "unlockStt" to 0), gm, "O")
        room.await { "铜哨" in room.texts() }
        room.tapText("铜哨")
        room.await { "未审核" in room.texts() }
        room.tap("btn_official_apply")
        room.type("edt_apply_reason", "常用道具")
        room.tap("btn_item_apply")
        room.await { item("铜哨").get("officialCheck").asInt == 1 }
        assertEquals(1, item("铜哨").get("officialCheck").asInt)
        room.tapText("铜哨")
        assertTrue(room.await { "审核中" in room.texts() })
    }
}
