package com.aldetix.jingtu.room

import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.robolectric.fakes.RoboMenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Notes in the room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class NoteTest {

    private fun notes() = Rooms.call("USR0222", Rooms.obj("rolId" to Rooms.call("USR0131", Rooms.obj())
        .getAsJsonArray("roleList")[0].asJsonObject.get("rolId").asString)).getAsJsonArray("noteList").map { it.asJsonObject.get("nteDesc").asString }

    /** A player adds a note (USR0321), edits it (USR0327), and the list shows it. */
    @Test
    fun playerAddsAndEditsANote() {
        val room = Rooms.asPlayer("D笔记房")
        room.tap("iv_house_setting")
        room.tapText("笔记")
        room.tap("layout_add_note")
        room.type("edt_content", "线索：钟楼")
        room.tap("tv_confirm")
        assertTrue(room.texts().toString(), room.await { "线索：钟楼" in room.texts() })
        assertEquals(listOf("线索：钟楼"), notes())

        room.tapText("线索：钟楼")
        room.type("edt_content", "线索：钟楼地下室")
        room.tap("tv_confirm")
        assertTrue(room.texts().toString(), room.await { "线索：钟楼地下室" in room.texts() })
        assertEquals(listOf("线索：钟楼地下室"), notes())
    }

    /** A player (old layout, with the chat) sends a line, then picks 加入笔记 on it (the text selection menu): a note (USR0321). */
    @Test
    fun chatLineToNote() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout
        val room = Rooms.asPlayer("D摘抄房")
        room.type("edt_chat", "钥匙在井底")
        room.tap("iv_send_im")
        room.await { "钥匙在井底" in room.texts() }
        val line = room.findText("钥匙在井底") as TextView
        assertTrue(AppDriver.main { line.isTextSelectable })   // a long press selects, so the menu below shows
        AppDriver.main {
            val menu = line.customSelectionActionModeCallback as ActionMode.Callback
            menu.onActionItemClicked(SelectionMode, RoboMenuItem(99))   // the menu item 加入笔记 adds
        }
        assertTrue(room.await { notes() == listOf("钥匙在井底") })
    }

    /** The system's text selection mode, as far as the chat's menu uses it. */
    private object SelectionMode : ActionMode() {
        override fun setTitle(title: CharSequence?) {}
        override fun setTitle(resId: Int) {}
        override fun setSubtitle(subtitle: CharSequence?) {}
        override fun setSubtitle(resId: Int) {}
        override fun setCustomView(view: View?) {}
        override fun invalidate() {}
        override fun finish() {}
        override fun getMenu(): Menu? = null
        override fun getTitle(): CharSequence? = null
        override fun getSubtitle(): CharSequence? = null
        override fun getCustomView(): View? = null
        override fun getMenuInflater(): MenuInflater? = null
    }
}
