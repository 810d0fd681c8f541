package com.aldetix.jingtu.room

import com.aldetix.jingtu.Rooms
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * In a room (enter as GM and as player): from the main tabs through the rooms tab into
 * GameActivity, against the stand-in server and IM (see Rooms).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoomTest {

    /** The GM creates a room and enters it from the GM rooms tab (the chat bar is up). */
    @Test
    fun gmEntersTheRoom() {
        val room = Rooms.asGm("D测试房")
        assertTrue(room.texts().toString(), room.texts().contains("D测试房") && room.texts().contains("表情"))
    }

    /** A player whose role is in the room enters it from the rooms tab. */
    @Test
    fun playerEntersTheRoom() {
        val room = Rooms.asPlayer("D骰子房")
        assertTrue(room.texts().toString(), room.texts().contains("D骰子房"))
    }
}
