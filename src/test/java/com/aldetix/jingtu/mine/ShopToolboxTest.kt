package com.aldetix.jingtu.mine

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The shop owner opens the toolbox from the server page and sees only the own store. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ShopToolboxTest {

    /** The shop owner logs in and opens the toolbox's store list from the server page. */
    private fun storeList(): AppDriver {
        val app = Session.toLogin()
        Session.logIn(app, "13900000003")
        app.tap("iv_toolbox")
        app.settle(800)
        app.tap("layout_shop_list")
        app.settle(1200)
        return app
    }

    @Test
    fun shopOwnerSeesTheOwnStoreInTheToolbox() {
        val app = storeList()
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("镜途桌游·静安店"))
        assertTrue(texts.toString(), !texts.contains("镜途桌游·徐汇店"))
    }

    @Test
    fun theToolboxOpensTheScheduleRetentionAndWorkshopPages() {
        val app = storeList()
        app.tapText("镜途桌游·静安店")
        app.settle(1200)
        assertTrue(app.texts().toString(), app.texts().contains("静安店 排班表"))
        app.back()
        app.back()
        app.settle(800)
        app.tap("layout_right_block")
        app.settle(1200)
        assertTrue(app.texts().toString(), app.texts().contains("门店"))
        app.back()
        app.settle(800)
        app.tap("layout_third_block")
        app.settle(1200)
        app.tapText("镜途桌游·静安店")
        app.settle(1200)
        assertTrue(app.texts().toString(), app.texts().contains("“门店工坊”管理工具"))
    }

    /** The session's game count as the stand-in holds it (the first session of 静安店). */
    private fun sessions() = Rooms.call("SHP0120", Rooms.obj("msiId" to "4001"), server = "O")
        .getAsJsonObject("groupInfo").getAsJsonArray("roomList")

    private fun gameCount() = sessions()[0].asJsonObject.get("msiGameCount").asInt

    /** The store's new-session page with 午夜档案馆 picked through the story dialog's search (the list's order and length vary). */
    private fun newSession(): AppDriver {
        val app = storeList()
        app.tapText("镜途桌游·静安店")
        app.await { app.has("tv_add") }
        app.tap("tv_add")
        app.await { app.has("layout_story") }
        app.tap("layout_story")
        app.tap("iv_start_search")
        app.type("edt_search", "午夜")
        app.await { "午夜档案馆" in app.texts() }
        app.tapText("午夜档案馆")
        return app
    }

    private fun money() = sessions()[0].asJsonObject.get("msiMoneyBus").asInt

    /** The 高级 tab shows the session type (普通场次) when creating and editing; its money reaches the server on save. */
    @Test
    fun theAdvancedTabsMoneyIsSavedOnCreateAndEdit() {
        val app = newSession()
        for (money in 1..2) {
            app.tapText("高级")
            assertTrue(app.texts().toString(), app.await { "普通场次" in app.texts() })
            app.tap("btn_money_increase")
            app.tap("tv_ok")
            assertTrue(app.texts().toString(), app.await { !app.has("layout_story") && "午夜档案馆" in app.texts() })
            assertTrue(app.await { money() == money })
            if (money == 1) { app.tapText("午夜档案馆"); app.await { app.has("layout_story") } }
        }
    }

    /** Create and edit from the 基础 tab, give it a GM, delete it. */
    @Test
    fun aSessionIsCreatedWithAStoryEditedGivenAGmAndDeleted() {
        val app = newSession()
        app.tap("btn_count_increase")
        app.tap("tv_ok")
        assertTrue(app.texts().toString(), app.await { !app.has("layout_story") && "午夜档案馆" in app.texts() })
        assertEquals(4, gameCount())
        app.tapText("午夜档案馆")
        app.await { app.has("btn_count_increase") }
        app.tap("btn_count_increase")
        app.tap("tv_ok")
        app.await { !app.has("layout_story") }
        assertEquals(5, gameCount())
        app.tap("tv_add_gm")
        app.tapText("青岚")
        app.tap("tv_add")
        assertTrue(app.await { sessions()[0].asJsonObject.get("gmName").asString == "青岚" })
        assertTrue(app.texts().toString(), app.await { app.has("layout_show_gm") })
        app.tapText("午夜档案馆")
        app.tapText("删除")
        app.tap("tv_confirm")
        assertTrue(app.await { sessions().size() == 0 })
    }
}
