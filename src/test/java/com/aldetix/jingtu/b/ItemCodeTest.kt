package com.aldetix.jingtu.b

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * B17's look-up: in player mode, mine → 管理故事工坊 → one of the user's custom servers → 物品 opens the
 * item-code input (a player's view of the manager page); the code's item (CUS0132) is received (CUS0133).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ItemCodeTest {

    @Test
    fun anItemCodeBringsTheItemIntoTheServer() {
        val app = Session.login("13900000001", official = true)   // a GM who owns custom servers, still in player mode
        // another player's role gets an item from this GM's room and makes a code for it (E16's half)
        val player = Rooms.playerToken()
        val romId = Rooms.call("GAM0111", obj("romName" to "B识别码房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), server = "O")["romId"].asString
        val rolId = Rooms.call("USR0224", obj("rolName" to "送图人", "modFlag" to "DULI"), player, "O")["rolId"].asString
        Rooms.call("GAM0132", obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmCount" to 1, "itmName" to "星象图",
            "itmDesc" to "星象图的故事", "itmWeight" to 1, "itmMethod" to 2, "itmType" to "1", "itmRarity" to "1", "itemBelong" to 2), server = "O")
        val bagId = Rooms.call("USR0211", obj("rolId" to rolId), player, "O").getAsJsonArray("bagList")[0].asJsonObject["bagId"].asString
        val rolItmId = Rooms.call("USR0212", obj("rolId" to rolId, "bagId" to bagId), player, "O").getAsJsonArray("bagInfoList")
            .map { it.asJsonObject }.single { it["itmName"].asString == "星象图" }["rolItmId"].asString
        val code = Rooms.call("CUS0131", obj("rolItmId" to rolItmId), player, "O")["rolItmCode"].asString

        app.tap("action_mine")
        app.tap("layout_tab_2")                                     // 管理故事工坊 → the custom-server tool
        app.await { app.has("rv_custom_server") && (app.find("rv_custom_server") as RecyclerView).childCount > 0 }
        AppDriver.main { (app.find("rv_custom_server") as RecyclerView).getChildAt(0).performClick() }
        app.await { app.has("layout_server_item") }
        val csiName = (app.find("tv_server_name") as TextView).text.toString()
        app.tap("layout_server_item")                               // a player's view: the item-code input
        app.type("edt_content", code)
        app.tap("tv_confirm")                                       // CUS0132 → the item, receive after the countdown
        assertTrue(app.await { "确认接收" in app.texts() })
        app.tap("tv_custom_confirm")                                // CUS0133
        val csiId = Rooms.call("CUS0110", obj("pageNum" to 1), server = "O").getAsJsonArray("cusServerList")
            .map { it.asJsonObject }.first { it["csiName"].asString == csiName }["csiId"].asString
        val received = app.await { "星象图" in Rooms.call("CUS0130", obj("csiId" to csiId), server = "O").getAsJsonArray("itemList").toString() }
        assertTrue(received)
        app.tap("layout_server_item")                               // the code is one-time: a second use is refused
        app.type("edt_content", code)
        app.tap("tv_confirm")
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() == "物品码无效" })
        assertTrue(app.has("edt_content"))
    }
}
