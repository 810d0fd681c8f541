package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Rooms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** In a Bewin room the GM opens the world data: the core rules' and the room world's collections. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomDataTest {

    @Test
    fun worldDataFollowsTheRoomsWorld() {
        val room = Rooms.asGm("G拜温房", modFlag = "BEWIN")
        room.await { room.has("iv_to_rule") }
        val before = room.texts()   // the main tabs under the room hold the same cards
        val added = { t: String -> room.texts().count { it == t } - before.count { it == t } }
        room.tap("iv_to_rule")
        room.await { added("镜土资料集") == 1 }
        assertEquals(1, added("拜温世界资料集"))
        assertEquals(0, added("超自然监管资料集"))
        room.tapText("拜温世界资料集")   // the room world's collection list (USR9010 redType 02)
        assertTrue(room.texts().toString(), room.await { "拜温官方物品" in room.texts() })
    }
}
