package com.aldetix.jingtu.c

import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** C18: the shop owner opens the toolbox from the server page and sees only the own store. */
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
}
