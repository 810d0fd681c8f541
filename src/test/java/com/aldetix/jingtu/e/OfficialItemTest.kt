package com.aldetix.jingtu.e

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Bag items in an official-server room (area E): transform and revert, transfer codes, large-item images. */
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
        SpUtil.isOpenMagicItem = true   // the magic-item rules were read before (G12)
        Rooms.grantServices()
        app.tap("layout_input_roomid")
        app.type("edt_content", romId)
        app.tap("tv_confirm")
        app.settle(1000)
        if (app.texts().contains("确定")) app.tapText("确定")
        app.await { role in app.texts() }
        app.tapText(role)
        app.settle(1500)
        val game = app.follow() ?: error("GameActivity did not start; texts: ${app.texts()}")
        game.await { game.has("rv_tab") }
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
        room.tapText(item)
        room.tap("iv_show_popup")
        room.tapText(entry)
        room.settle(1000)
    }

    /** E16: in an official room of a world that allows transfers, the bag's multi-select gives a code for a custom item (CUS0131). */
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
}
