/*
 * Exercises the background tab of a role card inside a room. Each test makes a room with ItemRoom,
 * enters it, opens tab 0 and edits the role through its dialogs by taps and typing. It then reads
 * the role back with e.role() and checks its basicList. Entries are told apart by bscType: 02 for
 * the appearance, 03 for experiences and 04 for traits, as the filters below use them.
 */
package com.aldetix.jingtu.rolecard

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.items.ItemRoom
import com.aldetix.jingtu.launcher.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The role card's background tab in a room: appearance, experiences, traits. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleBackgroundTest {

    /**
     * e.role() is called on every use, so each assert sees the role as it stands after the
     * preceding steps.
     */
    private fun basics(e: ItemRoom, type: String): List<JsonObject> =
        e.role().getAsJsonArray("basicList").map { it.asJsonObject }.filter { it.get("bscType").asString == type }

    /** Taps the view [child] inside the list [list] (its empty view or row), or the row at [row]. */
    private fun tapIn(e: ItemRoom, list: String, child: Int = R.id.iv_blank, row: Int = -1) {
        val rv = e.room.find(list) as RecyclerView
        // The view lookup and click run on the main thread, where views may be touched.
        AppDriver.main {
            // With no row given, the whole list is searched for [child], which finds the empty
            // entry's view.
            var v: View? = if (row >= 0) rv.findViewHolderForAdapterPosition(row)!!.itemView else (rv as ViewGroup).findViewById(child)
            // The found view may have no click listener of its own. Walking up its parents reaches
            // the first ancestor that has one. If none does, v ends null and the !! throws.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
        e.room.settle(800)
    }

    /** Writing the role's appearance (USR0310). */
    @Test
    fun writeTheAppearance() {
        val e = ItemRoom("H外貌房")
        e.enter()
        e.tab(0)
        e.room.tap("layout_appearance")
        e.room.type("edt_content", "高个子，黑发")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        // single() fails if the appearance was stored as zero entries of type 02, or as several.
        assertEquals("高个子，黑发", basics(e, "02").single().get("bscValue").asString)
    }

    /** Adding an experience (USR0328), editing it (USR0310) and deleting it (USR0329). */
    @Test
    fun addEditAndDeleteAnExperience() {
        val e = ItemRoom("H经历房")
        e.enter()
        e.tab(0)
        tapIn(e, "rv_experience")
        e.room.type("edt_name", "少年时代")
        e.room.type("edt_desc", "在山村长大")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals("在山村长大", basics(e, "03").single().get("bscValue").asString)
        // Waits for the new row's text so that the view holder at position 0 exists before tapping
        // it.
        e.room.await { e.room.texts().contains("少年时代") }
        tapIn(e, "rv_experience", row = 0)
        e.room.tap("iv_show_popup")
        e.room.tapText("编辑")
        e.room.type("edt_desc", "在海边长大")
        e.room.tap("tv_confirm")
        e.room.settle(1500)
        assertEquals("在海边长大", basics(e, "03").single().get("bscValue").asString)
        tapIn(e, "rv_experience", row = 0)
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        // Deleting an experience asks for confirmation first, so 确定 is tapped before the settle.
        e.room.tapText("确定")
        e.room.settle(1500)
        assertTrue(basics(e, "03").isEmpty())
    }

    /** An official trait and a custom one (USR0328), submitting the custom one (USR0333), deleting (USR0329). */
    @Test
    fun officialAndCustomTraits() {
        val e = ItemRoom("H特点房")
        e.enter()
        e.tab(0)
        tapIn(e, "rv_trait")
        e.room.tapText("选择官方特点")
        e.room.await { e.room.texts().contains("坚韧") }
        e.room.tapText("坚韧")
        e.room.tapText("确定")
        e.room.settle(1500)
        assertEquals(listOf("坚韧"), basics(e, "04").map { it.get("bscName").asString })
        e.room.tap("layout_add_trait")
        e.room.tapText("自创特点")
        e.room.type("edt_name", "左撇子")
        e.room.type("edt_desc", "惯用左手")
        e.room.tapText("确定")
        e.room.settle(1500)
        e.room.tapText("提交")                       // 是否提交主持人审核特点？
        e.room.settle(1500)
        // first rather than single, since the official trait 坚韧 is still in the list. A submitted
        // custom trait reads bscStt 1.
        assertEquals(1, basics(e, "04").first { it.get("bscName").asString == "左撇子" }.get("bscStt").asInt)
        e.room.await { e.room.texts().contains("坚韧") }
        e.room.swipe("vp_role_card", "up")            // the trait rows lie below the role card's edge (under the tab bar)
        e.room.tapText("坚韧")
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        e.room.settle(1500)
        // After the official trait is deleted, only the custom one remains.
        assertEquals(listOf("左撇子"), basics(e, "04").map { it.get("bscName").asString })
    }
}
