package com.aldetix.jingtu.rolecard

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.mine.BagTest
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Pages whose only way on is the confirm text of their title bar. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class TitleConfirmTest {

    /** The supply station's 购买记录 opens the bought cards (USR0141); my cards' 失效补给 the expired ones. */
    @Test
    fun theSupplyStationOpensBoughtAndExpiredCards() {
        val app = BagTest.officialPlayerAtMine("13900000001")
        app.tap("layout_tab_card")
        app.tapText("购买记录")
        assertTrue(app.await { app.has("refresh_my_orderlist") })
        app.back()
        app.await { !app.has("refresh_my_orderlist") }
        app.tap("layout_my_card")
        app.tapText("失效补给")
        assertTrue(app.texts().toString(), app.await { app.texts().count { it == "失效补给" } >= 2 })
    }

    /** A marked slot of the GM's schedule is saved from the title bar (GAM0301). */
    @Test
    fun theGmSavesTheSchedule() {
        val app = Session.gm("13900000002")
        app.tap("layout_gm_tool")
        app.tap("layout_left_block")
        app.await { (app.find("rv_work_item") as RecyclerView).childCount > 0 }
        val first = { Rooms.call("GAM0300", Rooms.obj()).getAsJsonArray("gmWorkList")[0].asJsonObject.get("mgwType").asInt }
        val before = first()
        AppDriver.main {
            val row = (app.find("rv_work_item") as RecyclerView).getChildAt(0)
            (row.findViewById<RecyclerView>(R.id.rv_gm_work_detail)).getChildAt(0).performClick()
        }
        app.tapText("保存")
        assertTrue(app.await { first() == (if (before == 0) 1 else 0) })
        assertTrue(app.await { "保存" !in app.texts() })
    }
}
