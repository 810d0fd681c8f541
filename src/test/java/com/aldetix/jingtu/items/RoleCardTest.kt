package com.aldetix.jingtu.items

import com.aldetix.jingtu.Rooms
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The role card in a room: the bottom bar's first tab in the old game UI. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleCardTest {

    /** View the card; rename the role (USR0308). */
    @Test
    fun viewTheCardAndRenameTheRole() {
        val e = ItemRoom("E人物卡房")
        e.enter()
        e.tab(0)
        assertTrue(e.room.texts().containsAll(listOf("测试角色", "背景", "能力")))
        e.room.tapText("能力")
        e.room.tap("layout_role_basic")
        e.room.type("edt_name", "改名角色")
        e.room.tapText("确定")
        e.room.settle(1500)
        assertEquals("改名角色", e.role().getAsJsonObject("roleInfo").get("rolName").asString)
    }

    private fun tapFirst(e: ItemRoom, id: String) {
        val v = e.room.find(id)
        com.aldetix.jingtu.launcher.AppDriver.main { v.performClick() }
        e.room.settle(500)
    }

    /** Spending an attribute point on the ability tab (USR0309). */
    @Test
    fun spendAnAttributePoint() {
        val e = ItemRoom("E属性房")
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        e.room.tap("layout_update_attr")
        tapFirst(e, "btn_attr_increase")
        e.room.tapText("确定")
        e.room.settle(1500)
        val attrs = e.role().getAsJsonObject("roleInfo").getAsJsonArray("attrList").map { it.asJsonObject }
        assertEquals(1, attrs.first { it.get("atrName").asString == "力量" }.get("atrValueBase").asInt)
    }

    /** Raising a proficiency (USR0332). */
    @Test
    fun raiseAProficiency() {
        val e = ItemRoom("E专精房")
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        e.room.swipe("rv_attr", "up")                 // the proficiency row lies below the popup's edge
        e.room.tap("layout_update_pfc")
        tapFirst(e, "btn_attr_increase")
        e.room.tapText("确定")
        e.room.settle(1500)
        val pfcs = e.role().getAsJsonArray("pfcRoleOneList").map { it.asJsonObject }
        assertEquals(1, pfcs.first { it.get("pfoName").asString == "格斗" }.get("pfoLevel").asInt)
    }

    /** Levelling up with experience the GM awarded (USR0310). */
    @Test
    fun levelUp() {
        val e = ItemRoom("E升级房")
        val roles = JsonArray().apply { add(Rooms.obj("rolId" to e.rolId, "rolExp" to 100)) }
        Rooms.call("GAM0134", Rooms.obj("romId" to e.romId).apply { add("roleList", roles) }, e.gm)
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        e.room.tap("layout_update_level")
        e.room.tap("iv_level_up")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals(2, e.role().getAsJsonObject("roleInfo").get("rolLevel").asInt)
    }

    /** The room's experience table (expMap) limits levelling: 150 exp buy level 2 (100) but not 3 (200 more), and pay for it. */
    @Test
    fun levellingIsLimitedByExperience() {
        val e = ItemRoom("E经验房")
        for (exp in listOf(100, 50)) {   // an award is at most the room's limit, 100
            val roles = JsonArray().apply { add(Rooms.obj("rolId" to e.rolId, "rolExp" to exp)) }
            Rooms.call("GAM0134", Rooms.obj("romId" to e.romId).apply { add("roleList", roles) }, e.gm)
        }
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        e.room.tap("layout_update_level")
        e.room.tap("iv_level_up")
        e.room.tap("iv_level_up")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        val info = e.role().getAsJsonObject("roleInfo")
        assertEquals(listOf(2, 50), listOf(info.get("rolLevel").asInt, info.get("rolExp").asInt))
    }
}
