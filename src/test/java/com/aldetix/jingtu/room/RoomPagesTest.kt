package com.aldetix.jingtu.room

import android.view.ViewGroup
import android.widget.TextView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Pages the GM opens from the room: rules and world data, music. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomPagesTest {

    /** The GM opens the music list from the bar above the chat (GAM0180) and plays a piece. The rules page. */
    @Test
    fun gmPlaysMusicAndOpensTheRules() {
        val room = Rooms.asGm("D音乐房")
        AppDriver.main { (room.find("layout_music_bottom_container") as ViewGroup).getChildAt(0).performClick() }
        room.await { "所有" in room.texts() }
        room.settle(800)                                    // the list's pages are laid out
        room.tapText("所有")
        assertTrue(room.texts().toString(), room.await { "雾中脚步" in room.texts() })
        room.tapText("雾中脚步")
        assertTrue(room.texts().toString(), room.await { room.has("tv_playing_music") })
        assertTrue((room.find("tv_playing_music") as TextView).text.contains("雾中脚步"))

        val before = room.texts().count { it == "镜土资料集" }    // the main activity's home tab shows one too
        room.back()                                         // the music list (over the room's top, 规则 too) closed
        room.await { !room.texts().contains("所有") }
        room.tap("iv_to_rule")
        assertTrue(room.texts().toString(), room.await { room.texts().count { it == "镜土资料集" } == before + 1 })
    }
}
