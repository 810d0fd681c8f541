package com.aldetix.jingtu.a

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** A13 edit one's own profile: a preset avatar (USR0112) and the nickname (USR0119). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ProfileTest {

    private fun me() = Rooms.call("USR0115", Rooms.obj())

    @Test
    fun thePlayerPicksAPresetAvatarAndRenamesThemself() {
        val app = Session.player()
        app.tap("action_mine")
        app.settle(800)
        app.tap("iv_head_user")                    // EditUserInfoFragment (USR0115)
        app.settle(800)
        app.tap("layout_update_headview")          // the preset avatars
        val grid = app.find("rv_reward_choice") as RecyclerView
        AppDriver.main { grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick() }
        app.tap("tv_toolbar_right_top")
        app.settle(800)
        assertEquals("\$usr_head_3", me().get("usrHead").asString)
        val name = me().get("usrNickName").asString
        app.type("edt_name", "")
        app.tap("tv_toolbar_right_top")
        assertEquals("昵称不可为空", ShadowToast.getTextOfLatestToast())
        assertEquals(name, me().get("usrNickName").asString)
        app.type("edt_name", "新名字")
        app.tap("tv_toolbar_right_top")            // USR0119
        app.settle(800)
        assertEquals("新名字", me().get("usrNickName").asString)
    }
}
