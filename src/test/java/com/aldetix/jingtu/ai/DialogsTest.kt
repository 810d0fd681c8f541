/*
 * Drives the app through AppDriver and sets up server data with Rooms calls, then checks three
 * dialogs. The official GM dialog is checked by counting window roots. The world setting is shown
 * from the rooms tab after a GM creates a room and the player's new role joins it. The magic-item
 * notice is checked in an official-server room: a GM pushes a bag item to the player's role, the
 * player opens the room's item tab and taps that item twice.
 */
package com.aldetix.jingtu.ai

import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The official GM dialog (server page), the world setting of a room in the rooms tab, the magic-item notice. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DialogsTest {

    @Test
    fun officialGmAndWorldSettingDialogs() {
        val app = toServerPage()
        // Counts the root windows before the tap, so the assertion shows the dialog opened as
        // exactly one extra window.
        val windows = app.roots().size
        app.tap("iv_is_official_gm")
        assertEquals(windows + 1, app.roots().size)
        app.back()
        Session.chooseServer(app, official = false)
        app.await { app.has("vp_main") }
        // The GM creates the room and the player's role joins it through USR0120, so the room is
        // listed when the rooms tab opens.
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "G设定房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1),
            Rooms.gmToken()).get("romId").asString
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        // The view is changed through AppDriver.main so the tab switch runs on the main thread.
        AppDriver.main { app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)!!.selectedItemId = R.id.action_room }
        app.await { "G设定房" in app.texts() }
        app.tap("iv_mod")
        assertTrue(app.await { "世界设定:\n独立设定" in app.texts() })
    }

    /** In an official-server room the first tap on a bag item brings the magic-item rules; confirmable after the countdown, once. */
    @Test
    fun theMagicItemNoticeComesOnceInAnOfficialRoom() {
        val gm = Rooms.gmToken()
        // The trailing "O" sends the call to the official server, matching the official login and
        // the role created below.
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "G幻化房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), gm, "O")
            .get("romId").asString
        val app = Session.login("13900000003", official = true)   // the official-server player
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "幻化角色", "modFlag" to "DULI"), server = "O").get("rolId").asString
        // Gives the new role one bag item, which the room's item tab must list later.
        Rooms.call("GAM0132", Rooms.obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmCount" to 1, "itmName" to "旧怀表",
            "itmDesc" to "旧怀表的故事", "itmWeight" to 1, "itmMethod" to 2, "itmType" to "1", "itmRarity" to "1", "isMagic" to 0), gm, "O")
        SpUtil.getInstance().isOfficialInOldGameMode = true
        app.tap("layout_input_roomid")               // join by the room's number, picking the role
        app.type("edt_content", romId)
        app.tap("tv_confirm")
        app.settle(1000)
        // The location notice may not come up, so it is dismissed only when its button is shown.
        if (app.texts().contains("确定")) app.tapText("确定")    // the first location notice
        app.await { "幻化角色" in app.texts() }
        app.tapText("幻化角色")
        app.settle(1500)
        val room = Rooms.follow(app)
        room.await { room.has("rv_tab") }
        room.settle(2000)
        Rooms.closeGuide(room)                       // the room's guide layer, over it at a first entry
        val tabs = room.find("rv_tab") as RecyclerView
        // The tab at adapter position 1 is fetched on the main thread, then tapped through the
        // driver.
        room.tapView(AppDriver.main { tabs.findViewHolderForAdapterPosition(1)!!.itemView })   // items
        room.await { "旧怀表" in room.texts() }
        room.tapText("旧怀表")
        // While the countdown runs, the button reads "确认(" followed by more text. The next wait
        // holds until the plain label appears.
        assertTrue(room.texts().toString(), room.await { "请确认物品幻化规则" in room.texts() && room.texts().any { it.startsWith("确认(") } })
        room.await { "确认" in room.texts() }
        room.tapText("确认")
        assertTrue(SpUtil.isOpenMagicItem)
        room.back()
        // The second tap on the same item must not bring the rules again, now that isOpenMagicItem
        // is set.
        room.tapText("旧怀表")
        assertTrue(room.texts().toString(), "请确认物品幻化规则" !in room.texts())
    }
}
