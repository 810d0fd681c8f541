package com.aldetix.jingtu.mine

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Craft (拜温世界): the pre-made role 莉亚 carries a 魔晶石, the material of 回复药水; making
 * one uses a craft of the day (three a day).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class CraftTest {

    @Test
    fun aRoleCraftsARecipeWithItsMaterial() {
        val rolId = Rooms.call("USR0235", obj("modRolId" to "904", "modFlag" to "BEWIN"), Rooms.gmToken("13900000002"), "O")
            .get("rolId").asString
        val app = BagTest.officialPlayerAtMine("13900000002")
        craftThePotion(app, "莉亚")
        assertTrue(app.texts().toString(), app.await { "合成成功！" in app.texts() })
        assertEquals(2, Rooms.call("USR0247", obj("rolId" to rolId), server = "O").get("puaDciNum").asInt)
    }

    /** After crafting, the recipe's page shows the crafts left at once (it kept the old count). */
    @Test
    fun theRecipePageShowsTheCraftsLeftAfterCrafting() {
        Rooms.call("USR0235", obj("modRolId" to "904", "modFlag" to "BEWIN"), Rooms.gmToken("13900000003"), "O")
        val app = BagTest.officialPlayerAtMine("13900000003")
        app.tap("layout_tab_craft")
        app.await { "莉亚 Lv.1" in app.texts() }
        app.tapText("莉亚 Lv.1")
        app.await { "回复药水" in app.texts() }
        app.tapText("回复药水")
        app.await { "合成次数：3" in app.texts() }
        app.tap("iv_close")                        // the first recipe's 合成说明, over the page
        app.tap("layout_craft_make")
        app.await { "确认合成" in app.texts() }
        app.tapText("确认合成")
        app.await { "合成成功！" in app.texts() }
        assertTrue(app.texts().toString(), app.await { "合成次数：2" in app.texts() })
    }

    /** A missing material that is for sale is bought with the role's money: 魔晶石 30 and the fee 10 of 100. */
    @Test
    fun aMissingMaterialForSaleIsBoughtWithTheRolesMoney() {
        val rolId = Rooms.call("USR0224", obj("rolName" to "缺料者", "modFlag" to "BEWIN"), Rooms.gmToken("13900000001"), "O").get("rolId").asString
        val app = BagTest.officialPlayerAtMine("13900000001")
        craftThePotion(app, "缺料者")
        assertTrue(app.texts().toString(), app.await { "合成成功！" in app.texts() })
        assertEquals(60, Rooms.call("USR0247", obj("rolId" to rolId), server = "O").getAsJsonObject("roleInfo").get("rolPrice").asInt)
    }

    /** The craft tab → the role → 回复药水 → 合成 → 确认合成. */
    private fun craftThePotion(app: AppDriver, role: String) {
        app.tap("layout_tab_craft")
        app.await { "$role Lv.1" in app.texts() }
        app.tapText("$role Lv.1")
        assertTrue(app.texts().toString(), app.await { "回复药水" in app.texts() })
        app.tapText("回复药水")
        app.await { app.has("layout_craft_make") }
        app.tap("iv_close")                        // the first recipe's 合成说明, over the page
        app.tap("layout_craft_make")
        app.await { "确认合成" in app.texts() }
        app.tapText("确认合成")
    }
}
