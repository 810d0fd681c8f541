package com.aldetix.jingtu.items

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The bag item dialog's menu in a room: pin, show, edit. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ItemMenuTest {

    private fun menu(e: ItemRoom, item: String, entry: String) {
        e.room.tapText(item)
        e.room.tap("iv_show_popup")
        e.room.tapText(entry)
        e.room.settle(1500)
    }

    /** Where the bag's item [name] stands in the grid, in reading order (row, then column). */
    private fun top(e: ItemRoom, name: String): Int = AppDriver.main {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val text = all(e.room.activity.window.decorView).first { it is TextView && it.isShown && it.text.toString() == name }
        IntArray(2).also { text.getLocationOnScreen(it) }.let { it[1] * 10000 + it[0] }
    }

    /** 置顶 pins the item (USR0311 useType 9); 展示 sends it to the room's chat group. */
    @Test
    fun pinAndShowAnItem() {
        val e = ItemRoom("E置顶房", listOf("罗盘" to 2, "铜镜" to 2))
        e.enter()
        e.tab(1)
        assertTrue(e.room.await { top(e, "罗盘") != top(e, "铜镜") })   // once the grid is laid out
        // Unpinned items come in no set order: pin the lower one.
        val (upper, lower) = if (top(e, "罗盘") < top(e, "铜镜")) "罗盘" to "铜镜" else "铜镜" to "罗盘"
        menu(e, lower, "置顶")
        assertEquals(1, e.items().first { it.get("itmName").asString == lower }.get("itmSort").asInt)
        assertTrue(e.room.await { top(e, lower) < top(e, upper) })   // the pinned one moves up at once
        menu(e, upper, "展示")
        assertTrue(V2TIMManager.getGroupMessages("room${e.romId}").any { upper in String(it.customElem.data) })
    }

    /** 编辑 renames the item (USR0318 useType 1), kept unsubmitted (暂时不); the bag lists it as pending, 提交 sends it to the GM (USR0333). */
    @Test
    fun editAndSubmitAnItem() {
        val e = ItemRoom("E编辑房")
        Rooms.call("GAM0132", Rooms.obj("romId" to e.romId, "pushType" to 2, "toRolId" to e.rolId, "itmCount" to 1, "itmName" to "旧铃铛",
            "itmDesc" to "锈了", "itmWeight" to 1, "itmMethod" to 0, "itmPrice" to 10, "itmType" to "01", "itmRarity" to "1"), e.gm)
        e.enter()
        e.tab(1)
        menu(e, "旧铃铛", "编辑")
        e.room.type("edt_name", "银铃铛")
        e.room.tapText("保存")
        e.room.settle(1500)
        e.room.tapText("暂时不")
        e.room.settle(1500)
        assertEquals(setOf("银铃铛"), e.bag().keys)
        e.room.await { "银铃铛" in e.room.texts() }
        e.room.tapText("银铃铛")
        e.room.tapText("提交")
        e.room.await { e.items().single().get("itmStt").asInt == 1 }
        assertEquals(1, e.items().single().get("itmStt").asInt)
    }
}
