package com.aldetix.jingtu.gm

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The super GM's network-security patrol, from the server page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class PatrolTest {

    /** The patrol lists another GM's room (GAM0001), looks into it unseen (GAM0002) and opens its menu. */
    @Test
    fun patrolListsAndEntersARoom() {
        val app = patrolWithAFreeRoom()
        assertTrue(app.texts().toString(), app.texts().contains("F巡查房"))
        app.tapText("F巡查房"); app.settle(1500)
        val room = Rooms.follow(app)
        room.settle(2000)
        assertTrue(room.texts().toString(), room.texts().contains("F巡查房"))
        room.tapText("我知道了"); room.settle(500)              // the free-room notice
        Rooms.closeGuide(room)                                 // the room's guide layer, over it at a first entry
        room.tap("iv_house_setting"); room.settle(800)
        assertTrue(room.texts().toString(), room.texts().contains("退出房间"))
    }

    /** The patrol's filter (服区 官方服) leaves a free-server room out of the list (GAM0001 serverType). */
    @Test
    fun patrolFiltersByServer() {
        val app = patrolWithAFreeRoom()
        app.tap("layout_filter"); app.settle(500)
        app.tapText("官方服"); app.settle(1500)
        assertFalse(app.texts().toString(), app.texts().contains("F巡查房"))
    }

    /** Another GM's free-server room F巡查房 (GAM0111), and a staff phone on the patrol page. */
    private fun patrolWithAFreeRoom(): AppDriver {
        Rooms.call("GAM0111", obj("romName" to "F巡查房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), Rooms.gmToken())
        val app = Session.toLogin()
        Session.logIn(app, "13900000009")
        app.tap("iv_network_security"); app.settle(1500)
        return app
    }
}
