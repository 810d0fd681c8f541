package com.aldetix.jingtu.rolecard

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.items.ItemRoom
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.ui.pages.player.room.rolecard.top.FullScreenAvatarFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The role card's top part in a room: bars, buffs, the avatar. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleCardTopTest {

    private fun attr(e: ItemRoom, name: String): JsonObject = e.role().getAsJsonObject("roleInfo").getAsJsonArray("attrList")
        .map { it.asJsonObject }.first { it.get("atrName").asString == name }

    /** Lowering HP on the card (one attribute of its pair, USR0309), then raising potential. */
    @Test
    fun changeHpAndPotential() {
        val e = ItemRoom("H体力房")
        val strength = Rooms.obj("atrId" to "1", "atrValueBase" to 3, "atrValueMax" to 3)   // points spent on 力量
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId).apply { add("editList", JsonArray().apply { add(strength) }) })
        e.enter()
        e.tab(0)
        e.room.tap("layout_hp")
        e.room.tap("layout_minus")                 // the first attribute of the HP pair, 力量
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(2, attr(e, "力量").get("atrValueBase").asInt)
        e.room.tap("layout_pt")
        e.room.tap("layout_plus")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(1, attr(e, "潜力").get("atrValueBase").asInt)
    }

    /** The GM's HP change after an MP change leaves the card's MP as set, 2 (智力 2 + 魅力 0): the 302 pushes carry only the changed attributes, no 精神 (10). */
    @Test
    fun anHpChangeKeepsTheMp() {
        val e = ItemRoom("H精神房")
        val points = JsonArray().apply {
            add(Rooms.obj("atrId" to "1", "atrValueBase" to 3, "atrValueMax" to 3))   // 力量, of the HP pair
            add(Rooms.obj("atrId" to "3", "atrValueBase" to 3, "atrValueMax" to 3))   // 智力, of the MP pair
        }
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId).apply { add("editList", points) })
        e.enter()
        e.tab(0)
        e.room.tap("layout_mp")
        e.room.tap("layout_minus")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        val hp = JsonArray().apply { add(Rooms.obj("atrId" to "1", "atrValueBase" to 2, "atrValueMax" to 3)) }
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId).apply { add("editList", hp) }, e.gm)   // the GM lowers HP: 302 to the room
        e.room.settle(2000)
        assertEquals("2", AppDriver.main { (e.room.find("tv_rate_base_mp") as TextView).text.toString() })
    }

    /** The GM's HP change (USR0309 001 on the HP pair, as the GM's dialog sends it) reaches the player's card: 力量 2 of 3 + 敏捷 0 gives 2. */
    @Test
    fun theGmsHpChangeReachesTheCard() {
        val e = ItemRoom("H主持体力房")
        val strength = Rooms.obj("atrId" to "1", "atrValueBase" to 3, "atrValueMax" to 3)
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId).apply { add("editList", JsonArray().apply { add(strength) }) })
        e.enter()
        e.tab(0)
        val pair = JsonArray().apply {
            add(Rooms.obj("atrId" to "1", "atrValueBase" to 2, "atrValueMax" to 3))
            add(Rooms.obj("atrId" to "2", "atrValueBase" to 0, "atrValueMax" to 0))
        }
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId, "rulEditType" to "001").apply { add("editList", pair) }, e.gm)
        assertTrue(e.room.await(10000) { AppDriver.main { (e.room.find("tv_rate_base_hp") as TextView).text.toString() } == "2" })
    }

    /** A pre-made role (USR0235) holds its attributes at full and 体力 as 力量 + 敏捷: 艾伦's 4 + 3, so one HP off reads 6 / 7. */
    @Test
    fun aPreMadeRolesHpBar() {
        val e = ItemRoom("H艾伦房", modFlag = "BEWIN", modRole = "903")
        e.enter()
        e.tab(0)
        e.room.tap("layout_hp")
        e.room.tap("layout_minus")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(listOf("6", "7"), AppDriver.main { listOf("tv_rate_base_hp", "tv_rate_max_hp").map { (e.room.find(it) as TextView).text.toString() } })
    }

    /** The card's limits: an HP attribute stops at 0, potential at 3; a buff without a name is refused. */
    @Test
    fun barsAndBuffsKeepTheirLimits() {
        val e = ItemRoom("H上限房")
        val strength = Rooms.obj("atrId" to "1", "atrValueBase" to 1, "atrValueMax" to 1)
        Rooms.call("USR0309", Rooms.obj("rolId" to e.rolId).apply { add("editList", JsonArray().apply { add(strength) }) })
        e.enter()
        e.tab(0)
        e.room.tap("layout_hp")
        repeat(3) { e.room.tap("layout_minus") }
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(0, attr(e, "力量").get("atrValueBase").asInt)
        e.room.tap("layout_pt")
        repeat(5) { e.room.tap("layout_plus") }
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(3, attr(e, "潜力").get("atrValueBase").asInt)
        e.room.tap("layout_add_buff")
        e.room.tapText("自创异常状态")
        e.room.tapText("确定")
        e.room.settle(800)
        assertEquals("请输入特点名称", ShadowToast.getTextOfLatestToast())
        assertEquals(0, e.role().getAsJsonArray("bufRoleList").size())
    }

    /** Adding a custom buff (USR0323), editing it and deleting it (USR0324). */
    @Test
    fun addEditAndDeleteABuff() {
        val e = ItemRoom("H状态房")
        e.enter()
        e.tab(0)
        e.room.tap("layout_add_buff")
        e.room.tapText("自创异常状态")
        e.room.type("edt_name", "中毒")
        e.room.type("edt_desc", "每回合失去1点体力")
        e.room.tapText("确定")
        e.room.settle(1500)
        val buffs = { e.role().getAsJsonArray("bufRoleList").toString() }
        assertTrue(buffs().contains("中毒"))
        e.room.await { e.room.texts().contains("中毒") }
        e.room.tapText("中毒")
        e.room.tap("iv_show_popup")
        e.room.tapText("编辑")
        e.room.type("edt_name", "剧毒")
        e.room.tapText("确定")
        e.room.settle(1500)
        assertTrue(buffs().contains("剧毒"))
        e.room.await { e.room.has("iv_show_popup") }
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        e.room.settle(1500)
        assertTrue(!buffs().contains("剧毒"))
    }

    /** A buff deleted right after its edit closes its dialog (it stayed open on the deleted buff). */
    @Test
    fun aBuffDeletedAfterItsEditClosesItsDialog() {
        val e = ItemRoom("H改后删房")
        e.enter()
        e.tab(0)
        e.room.tap("layout_add_buff")
        e.room.tapText("自创异常状态")
        e.room.type("edt_name", "眩晕")
        e.room.type("edt_desc", "下回合无法行动")
        e.room.tapText("确定")
        e.room.await { e.room.texts().contains("眩晕") }
        e.room.tapText("眩晕")
        e.room.tap("iv_show_popup")
        e.room.tapText("编辑")
        e.room.type("edt_name", "昏迷")
        e.room.tapText("确定")
        e.room.await { e.room.texts().contains("昏迷") }
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        e.room.settle(1500)
        assertTrue(e.room.texts().toString(), e.room.await { "昏迷" !in e.room.texts() })
    }

    private fun fragments(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The full-screen avatar, from a role's avatar at the top of the room. */
    @Test
    fun fullScreenAvatar() {
        val e = ItemRoom("H头像房")
        e.enter()
        val list = e.room.find("rv_rolelist") as RecyclerView
        e.room.await { AppDriver.main { list.adapter?.itemCount ?: 0 } >= 2 }
        AppDriver.main { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(com.aldetix.jingtu.R.id.iv_head).performClick() }
        e.room.settle(1500)
        e.room.tap("iv_head_view")
        e.room.settle(800)
        val activity = e.room.activity as FragmentActivity
        assertTrue(AppDriver.main { fragments(activity.supportFragmentManager.fragments).any { it is FullScreenAvatarFragment && it.isVisible } })
    }
}
