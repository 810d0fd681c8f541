package com.aldetix.jingtu.gm

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.sys.js.X5WebView
import com.aldetix.jingtu.ui.pages.gm.room.controlpanel.GmDefeatedRoleConfirmFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The GM's tools in a room, each from the launcher through the rooms tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmRoomTest {

    private val closing = Closing()

    @After
    fun closeRooms() = closing.closeAll()

    private fun room(name: String): JsonObject =
        Rooms.call("GAM0110", obj("queryString" to name, "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")[0].asJsonObject

    /** Taps tab [i] of the room's bottom bar (GM: 0 story, 1 role card, 2 items, 3 notes, 4 control). */
    private fun AppDriver.tab(i: Int) {
        val tabs = find("rv_tab") as RecyclerView
        tapView(AppDriver.main { tabs.findViewHolderForAdapterPosition(i)!!.itemView })
        settle(1500)
    }

    /** The control tab (判定/控制台), on its 控制台 page. */
    private fun AppDriver.console() {
        tab(4)
        tapText("控制台"); settle(800)
    }

    /** The console's shop switch opens the room's shop at the server. */
    @Test
    fun openTheShop() {
        val app = closing.keep(Rooms.asGm("F商店房"))
        app.console()
        assertEquals("1", room("F商店房").get("shopOpen").asString)
        app.tap("cb_is_shop_opened"); app.settle(1000)
        assertEquals("0", room("F商店房").get("shopOpen").asString)
    }

    /** Awarding nothing is refused; awarding one point of EXP reaches the player's role. */
    @Test
    fun awardExp() {
        val app = closing.keep(Rooms.asGmWithPlayer("F经验房", "小雨"))
        app.console()
        app.tap("btn_award_exp"); app.settle(1000)
        app.tap("btn_award_exp"); app.settle(800)
        assertTrue(ShadowToast.showedToast("授予PC的经验值均为0"))
        app.tap("btn_increase"); app.settle(300)
        app.tap("btn_award_exp"); app.settle(1500)
        assertTrue(ShadowToast.showedToast("授予经验成功"))
    }

    /** A level-4 role defeated from the console drops to level 3 (preview GAM0136, confirm GAM0137). */
    @Test
    fun defeatARole() {
        var rolId = ""
        val app = closing.keep(Rooms.asGmWithPlayer("F溃败房", "阿木") { _, r ->
            rolId = r
            Rooms.call("USR0310", obj("rolId" to r, "editType" to "02", "editValueBase" to 4))
        })
        app.console()
        app.tap("btn_select_defeated_role"); app.settle(1000)
        app.tapText("阿木"); app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("LV.3"))
        app.tap("tv_confirm"); app.settle(1500)
        assertEquals(3, Rooms.call("USR0400", obj("rolId" to rolId)).getAsJsonObject("roleInfo").get("rolLevel").asInt)
    }

    /** The defeat's answer arriving while the room is in the background closes the dialog (dismiss() threw once the state was saved, and the dialog stayed). */
    @Test
    fun defeatAnsweredInTheBackground() {
        val app = closing.keep(Rooms.asGmWithPlayer("F后台溃败房", "阿水") { _, r ->
            Rooms.call("USR0310", obj("rolId" to r, "editType" to "02", "editValueBase" to 4))
        })
        app.console()
        app.tap("btn_select_defeated_role"); app.settle(1000)
        app.tapText("阿水"); app.settle(1000)
        val confirm = app.find("tv_confirm")
        val room = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(app.activity)) as ActivityController<*>
        // the request leaves on the tap; its answer reaches the main thread only after the room is stopped
        AppDriver.main { confirm.performClick(); room.pause().stop() }
        app.settle(1500)
        AppDriver.main { room.restart().resume() }
        app.settle(500)
        fun left(fm: FragmentManager): Boolean = fm.fragments.any { it is GmDefeatedRoleConfirmFragment || left(it.childFragmentManager) }
        assertFalse(AppDriver.main { left((room.get() as FragmentActivity).supportFragmentManager) })
    }

    /** A roll needs dice and at least two faces; then its result shows in the chat. */
    @Test
    fun rollDice() {
        val app = closing.keep(Rooms.asGm("F骰子房"))
        app.tab(4)
        app.tap("bottom_layout"); app.settle(500)
        assertTrue(ShadowToast.showedToast("请选择投骰数量"))
        app.type("edt_dice_count", "2")
        app.type("edt_dice_max_count", "1")
        app.tap("bottom_layout"); app.settle(500)
        assertTrue(ShadowToast.showedToast("骰子面数最少为2"))
        app.type("edt_dice_max_count", "6")
        app.tap("bottom_layout"); app.settle(2000)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("判定") })
    }

    /** 高级 opens the senior options while the face count is still empty (it threw). */
    @Test
    fun seniorDiceWithAnEmptyFaceCount() {
        val app = closing.keep(Rooms.asGm("F高级骰房"))
        app.tab(4)
        app.tap("layout_select_senior"); app.settle(500)
        assertTrue(AppDriver.main { app.find("layout_senior").visibility == View.VISIBLE })
    }

    /** The GM opens the player's role card and lowers its HP by one (USR0309). */
    @Test
    fun editAPlayersHp() {
        val app = closing.keep(Rooms.asGmWithPlayer("F角色卡房", "小林"))
        app.tab(1)
        assertTrue(app.texts().toString(), app.texts().contains("小林"))
        app.tap("iv_edit_hp"); app.settle(1000)
        app.tap("layout_minus"); app.settle(300)
        app.tap("tv_confirm"); app.settle(1500)
        assertTrue(ShadowToast.showedToast("修改属性成功"))
    }

    /**
     * The room menu's 房间设置 renames the room (GAM0112): the title shows the new name, and a room
     * the GM woke on entering stays awake (the form sends the room's state).
     */
    @Test
    fun renameTheRoomInside() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", obj("romName" to "F改名房", "modFlag" to "SAS_WZZF", "styId" to "2001", "isPublic" to 1, "isPassword" to 1))
            .get("romId").asString
        Rooms.call("GAM0115", obj("romId" to romId, "romStt" to 3))
        val app = closing.keep(Rooms.enter(gm, "F改名房"))
        app.tab(0)
        app.tap("btn_open_game")
        app.tap("tv_confirm")
        assertTrue(app.await { room("F改名房").get("romStt").asString == "1" })
        app.tab(0)                                   // the story tab again closes its page (it lies over the room's top bar)
        app.tap("iv_house_setting"); app.settle(1000)
        app.tapText("房间设置"); app.settle(1500)
        app.type("edt_room_name", "F新名房")
        app.tap("tv_confirm"); app.settle(1500)
        val list = Rooms.call("GAM0110", obj("queryString" to "F新名房", "pageNum" to 1, "pageSize" to 10)).getAsJsonArray("roomList")
        assertEquals(app.texts().toString(), 1, list.size())
        assertEquals("1", list[0].asJsonObject.get("romStt").asString)
        assertTrue(app.texts().toString(), "F新名房" in app.texts())
    }

    /** A skill picked from the console's skill books is used, and the chat shows it. */
    @Test
    fun showASkill() {
        val app = closing.keep(Rooms.asGm("F技能房", modFlag = "SAS_WZZF"))
        app.console()
        app.tap("btn_scan_skill"); app.settle(1000)
        app.tap("layout_hole"); app.settle(1000)
        app.tapText("灵视"); app.settle(1000)
        app.tapText("使用"); app.settle(2500)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("施放了技能") })
    }

    /**
     * Text picked on the room's story page (the platform opens the selection menu, the page's script hands
     * the selected text to its JSInterface bridge): 加入笔记 makes a note (USR0321), 展示 sends it to the room's chat.
     */
    @Test
    fun storyTextToNoteAndChat() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", obj("romName" to "F剧本笔记房", "modFlag" to "SAS_WZZF", "styId" to "2001", "isPublic" to 1, "isPassword" to 1)).get("romId").asString
        val app = closing.keep(Rooms.enter(gm, "F剧本笔记房"))
        app.tab(0)
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        var web: X5WebView? = null
        assertTrue(app.await { web = AppDriver.main { app.roots().flatMap { all(it) }.filterIsInstance<X5WebView>().firstOrNull { shadowOf(it).getJavascriptInterface("androidinfo") != null } }; web != null })
        val bridge = shadowOf(web!!).getJavascriptInterface("JSInterface")
        fun pick(text: String, choice: String) = AppDriver.main {
            val mode = web!!.startActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
                override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
                override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
                override fun onDestroyActionMode(mode: ActionMode) {}
            }, ActionMode.TYPE_FLOATING)
            bridge.javaClass.getMethod("callback", String::class.java).apply { isAccessible = true }.invoke(bridge, text)
            val item = mode.menu.children.first { it.title == choice }
            item.javaClass.getMethod("invoke").invoke(item)
        }
        pick("钟楼的灯还亮着", "加入笔记")
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), app.await { ShadowToast.showedToast("笔记新建成功") })
        pick("雾中有船", "展示")
        app.tap("tv_confirm")
        val sent = { V2TIMManager.getGroupMessages("room$romId").map { String(it.customElem.data) } }
        assertTrue(sent().toString(), app.await { sent().any { "雾中有船" in it } })
    }
}
