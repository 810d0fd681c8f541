package com.aldetix.jingtu.player

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The item-code look-up: in player mode, mine → 管理故事工坊 → one of the user's custom servers → 物品 opens the
 * item-code input (a player's view of the manager page); the code's item (CUS0132) is received (CUS0133), or a
 * code's several items are listed and the chosen ones transferred (CUS0134).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ItemCodeTest {

    @Test
    fun anItemCodeBringsTheItemIntoTheServer() {
        val app = Session.login("13900000001", official = true)   // a GM who owns custom servers, still in player mode
        val code = codeFor("星象图")
        val csiId = openServer(app)
        app.tap("layout_server_item")                               // a player's view: the item-code input
        app.type("edt_content", code)
        app.tap("tv_confirm")                                       // CUS0132 → the item, receive after the countdown
        assertTrue(app.await { "确认接收" in app.texts() })
        app.tap("tv_custom_confirm")                                // CUS0133
        assertTrue(app.await { "星象图" in serverItems(csiId) })
        app.tap("layout_server_item")                               // the code is one-time: a second use is refused
        app.type("edt_content", code)
        app.tap("tv_confirm")
        assertTrue(app.await { ShadowToast.getTextOfLatestToast() == "物品码无效" })
        assertTrue(app.has("edt_content"))
    }

    /** A code of several items (the room bag's multi-select 获取识别码 sends rolItmIdList) opens the list; 批量转移 takes the chosen ones (CUS0134). */
    @Test
    fun aCodeOfSeveralItemsTransfersTheChosenOnes() {
        val app = Session.login("13900000001", official = true)
        val code = codeFor("铜钥匙", "旧船票", "羽毛笔")
        val csiId = openServer(app)
        app.tap("layout_server_item")
        app.type("edt_content", code)
        app.tap("tv_confirm")                                       // CUS0132 returnType 1 → the list dialog
        assertTrue(app.await { app.has("rv_item_to_other_server") && (app.find("rv_item_to_other_server") as RecyclerView).childCount == 3 })
        val rows = app.find("rv_item_to_other_server") as RecyclerView
        for (name in listOf("铜钥匙", "羽毛笔")) AppDriver.main {
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { r -> (r.findViewById<TextView>(R.id.tv_item_name)).text == name }
                .findViewById<View>(R.id.layout_select).performClick()
        }
        app.tap("tv_confirm")                                       // 批量转移 → the confirmation, after its countdown
        assertTrue(app.await { (app.find("tv_confirm") as TextView).text == "确认接收" })
        app.tap("tv_confirm")                                       // CUS0134
        assertTrue(app.await { "羽毛笔" in serverItems(csiId) })
        val held = serverItems(csiId)
        assertTrue("铜钥匙" in held && "旧船票" !in held)
        assertFalse(app.has("rv_item_to_other_server"))
    }

    /** Another player's role gets [names] from a GM's room and makes one code for them (the giving half of the transfer). */
    private fun codeFor(vararg names: String): String {
        val player = Rooms.playerToken()
        val romId = Rooms.call("GAM0111", obj("romName" to "B识别码房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), server = "O")["romId"].asString
        val rolId = Rooms.call("USR0224", obj("rolName" to "送图人", "modFlag" to "DULI"), player, "O")["rolId"].asString
        for (name in names) Rooms.call("GAM0132", obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmCount" to 1, "itmName" to name,
            "itmDesc" to "${name}的故事", "itmWeight" to 1, "itmMethod" to 2, "itmType" to "1", "itmRarity" to "1", "itemBelong" to 2), server = "O")
        val bagId = Rooms.call("USR0211", obj("rolId" to rolId), player, "O").getAsJsonArray("bagList")[0].asJsonObject["bagId"].asString
        val ids = Rooms.call("USR0212", obj("rolId" to rolId, "bagId" to bagId), player, "O").getAsJsonArray("bagInfoList")
            .map { it.asJsonObject }.filter { it["itmName"].asString in names }.map { it["rolItmId"].asString }
        val body = if (ids.size == 1) obj("rolItmId" to ids[0]) else obj("rolItmId" to "", "conType" to 1).apply { add("rolItmIdList", Gson().toJsonTree(ids)) }
        return Rooms.call("CUS0131", body, player, "O")["rolItmCode"].asString
    }

    /** Mine → 管理故事工坊 (the custom-server tool) → the user's first server; its csiId. */
    private fun openServer(app: AppDriver): String {
        app.tap("action_mine")
        app.tap("layout_tab_2")
        app.await { app.has("rv_custom_server") && (app.find("rv_custom_server") as RecyclerView).childCount > 0 }
        AppDriver.main { (app.find("rv_custom_server") as RecyclerView).getChildAt(0).performClick() }
        app.await { app.has("layout_server_item") }
        val csiName = (app.find("tv_server_name") as TextView).text.toString()
        return Rooms.call("CUS0110", obj("pageNum" to 1), server = "O").getAsJsonArray("cusServerList")
            .map { it.asJsonObject }.first { it["csiName"].asString == csiName }["csiId"].asString
    }

    private fun serverItems(csiId: String) = Rooms.call("CUS0130", obj("csiId" to csiId), server = "O").getAsJsonArray("itemList").toString()
}
