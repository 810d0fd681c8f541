package com.aldetix.jingtu.gm

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.launcher.AppDriver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The GM tabs, each from the launcher as an official GM. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GmTest {

    private fun AppDriver.has(text: String) = assertTrue(texts().toString(), texts().contains(text))

    /** The bottom bar's items show no text views here: select them as the bar does. */
    private fun AppDriver.select(itemId: Int) {
        AppDriver.main { (find("bottom_bar") as BottomNavigationView).selectedItemId = itemId }
        settle(1500)
    }

    /** The home tab's tiles; the workbench tile opens the workbench. */
    @Test
    fun homeTabAndWorkbench() {
        val app = Session.gm("13900000002")
        app.has("主持人")
        app.has("官方服")
        app.has("创建房间 >")
        app.tap("layout_gm_tool")
        app.settle(800)
        app.find("layout_gm_work_online")
    }

    /** A GM above level 3 sees the other official GMs as the page opens, and all of them again after a search is cancelled. */
    @Test
    fun otherGmsAreListed() {
        val app = Session.gm("13900000009")
        app.tap("layout_gm_tool")
        app.settle(800)
        app.tap("layout_third_block")
        app.settle(1500)
        app.has("青岚")
        app.tap("tv_cancel_search")
        app.has("墨川")
    }

    /**
     * The story list of the create-room page, collecting a story on its page, then the
     * Stories tab lists it (the app reads isCollected 0 as collected).
     */
    @Test
    fun collectAStoryThenItIsInTheStoriesTab() {
        val app = Session.gm("13900000001")
        app.tap("layout_create_room")
        app.settle(800)
        app.tap("layout_select_story")
        app.settle(1000)
        app.tapText("雾港来信")
        app.settle(1500)
        app.tap("image_is_collected")
        app.settle(800)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        app.back(); app.settle(500)
        app.back(); app.settle(500)
        app.back(); app.settle(500)
        app.select(R.id.action_third)
        app.has("雾港来信")
    }

    /** A story's links go to the roles (sliType ROLE) and items (ITEM) drawers of its page. */
    @Test
    fun aStorysRolesAndItemsFillItsDrawers() {
        val app = Session.gm("13900000001")
        app.tap("layout_create_room")
        app.settle(800)
        app.tap("layout_select_story")
        app.settle(1000)
        app.tapText("雾港来信")
        app.settle(1500)
        app.tap("iv_npc")
        app.settle(800)
        assertTrue(app.texts().toString(), "人物：灯塔看守" in app.texts())
        app.back()
        app.settle(500)
        app.tap("iv_item")
        app.settle(800)
        assertTrue(app.texts().toString(), "线索：旧信件" in app.texts())
    }

    /** The all-stories page's level filter (styLevel enum: listName the id, listValue the name) narrows the list to that level. */
    @Test
    fun theLevelFilterNarrowsTheStories() {
        val app = Session.gm("13900000001")
        app.tap("layout_create_room")
        app.settle(800)
        app.tap("layout_select_story")
        val rv = app.find("rv_all_story") as RecyclerView
        fun names() = AppDriver.main { (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as StoryInfoResp).styName } }
        app.await { "午夜档案馆" in names() && "雾港来信" in names() }
        val rows = app.texts().count { it == "进阶" }
        app.tap("iv_filter")
        app.await { app.texts().count { it == "进阶" } > rows }   // the popup's choice is drawn, not only the rows' level
        app.settle(600)   // as a person: the page drops a reload asked within 500 ms of the last (GmAllStoryViewModel)
        app.tapText("进阶")
        assertTrue(names().toString(), app.await { "雾港来信" !in names() })
        assertTrue(names().toString(), "午夜档案馆" in names())
    }
}
