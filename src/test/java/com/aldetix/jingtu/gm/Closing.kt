package com.aldetix.jingtu.gm

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.launcher.AppDriver

/**
 * Rooms a test opened, finished at its end and closed by the driver as Android would (pause, stop,
 * destroy): the room's heartbeat timer stops then, and beats with a stale token don't reach the next test.
 */
class Closing {
    private val opened = mutableListOf<AppDriver>()

    fun keep(d: AppDriver) = d.also { opened.add(it) }

    /** Closes the rooms, then the GM dismisses every room of theirs (GAM0113), so the next test's list starts short. */
    fun closeAll() {
        close()
        runCatching {
            Rooms.call("GAM0110", Rooms.obj("pageNum" to 1, "pageSize" to 50)).getAsJsonArray("roomList")
                .forEach { Rooms.call("GAM0113", Rooms.obj("romId" to it.asJsonObject.get("romId").asString)) }
        }
    }

    private fun close() = opened.forEach { d ->
        runCatching {
            AppDriver.main { d.activity.finish() }
            d.settle()
        }
    }
}
