package com.aldetix.jingtu.room

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Voice. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class VoiceTest {

    /** In a room with voice the GM turns the mic on and off; each toggle goes to the room as an IM notice. */
    @Test
    fun gmTogglesTheMic() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D语音房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1, "isMute" to "1"))
            .get("romId").asString
        val room = Rooms.enter(gm, "D语音房")
        fun notices() = V2TIMManager.getGroupMessages("room$romId").map { String(it.customElem.data) }.filter { "Mic" in it }
        room.tap("iv_mic_switch")
        assertTrue(room.await { notices().size == 1 && "openMic" in notices()[0] })
        room.tap("iv_mic_switch")
        assertTrue(room.await { notices().size == 2 && "closeMic" in notices()[1] })
    }
}
