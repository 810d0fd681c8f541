package com.aldetix.jingtu.room

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.utils.SpUtil
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Room members (the member card, the GM removes a player). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class MembersTest {

    /** Another user (logged in at the stand-in directly) joins the room with a new role; hands back its token. */
    private fun join(phone: String, role: String, romId: String): String {
        val token = Rooms.gmToken(phone)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to role, "modFlag" to "DULI"), token).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId), token)
        return token
    }

    /** Taps the head of [name] in the head row. */
    private fun tapHead(room: AppDriver, name: String) {
        val rv = room.find("rv_rolelist") as RecyclerView
        fun head() = AppDriver.main {
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_role_name)?.text?.toString() == name }
        }
        room.await { head() != null }
        AppDriver.main { head()!!.findViewById<View>(R.id.iv_head)!!.performClick() }
        room.settle(1000)
    }

    /** The GM opens a player's card from the head row and removes the player (GAM0120). */
    @Test
    fun gmOpensAMemberCardAndRemovesThePlayer() {
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D成员房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1))
            .get("romId").asString
        val token = join("13900000002", "路人甲", romId)
        val room = Rooms.enter(gm, "D成员房")
        tapHead(room, "路人甲")
        assertTrue(room.texts().toString(), room.await { "路人甲" in room.texts() && room.has("iv_show_popup") })
        room.tap("iv_show_popup")
        room.tapText("移出")
        room.tap("tv_confirm")
        room.settle(1000)
        val role = Rooms.call("USR0131", Rooms.obj(), token).getAsJsonArray("roleList").map { it.asJsonObject }
            .single { it.get("rolName").asString == "路人甲" }
        assertEquals("", role.get("romId").asString)
    }

    /** A player likes, then dislikes another player on the card (USR0342), and reports the player (USR0340). */
    @Test
    fun playerLikesDislikesAndReportsAPlayer() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the head row)
        val room = Rooms.asPlayer("D点赞房")
        val romId = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject.get("romId").asString
        join("13900000002", "路人乙", romId)
        val other = Rooms.call("USR0131", Rooms.obj(), Rooms.gmToken("13900000002")).getAsJsonArray("roleList")
            .map { it.asJsonObject }.single { it.get("romId").asString == romId }.get("rolId").asString
        fun reaction() = Rooms.call("USR0231", Rooms.obj("rolId" to other, "romId" to romId)).get("gpbType").asInt
        tapHead(room, "路人乙")
        room.tap("view_like")
        assertTrue(room.await { reaction() == 1 })
        room.tap("cb_dislike")
        assertTrue(room.await { reaction() == 2 })

        room.tap("iv_show_popup")
        room.tapText("举报")
        room.tapText("恶意刷屏")
        room.type("edt_desc", "一直刷屏")
        room.tap("tv_confirm")
        assertTrue(room.texts().toString(), room.await { "举报提交成功" in room.texts() })
    }

    /** A player opens the GM's card from the head row (its first head, under which the GM's name stands): it names the GM. */
    @Test
    fun playerOpensTheGmsCard() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the head row)
        val room = Rooms.asPlayer("D主持人房")
        val rv = room.find("rv_rolelist") as RecyclerView
        room.await { AppDriver.main { rv.findViewHolderForAdapterPosition(0) } != null }
        assertEquals("青岚", AppDriver.main { rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_role_name).text.toString() })
        AppDriver.main { rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_head)!!.performClick() }
        assertTrue(room.texts().toString(), room.await { room.has("tv_name") && AppDriver.main { (room.find("tv_name") as TextView).text.toString() } == "青岚" })
    }

    /** A player dislikes the GM on the GM's card with a reason (USR0342); the card reopened shows the reason. */
    @Test
    fun theGmCardKeepsTheDislikeReason() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the head row)
        val room = Rooms.asPlayer("D点踩房")
        val rv = room.find("rv_rolelist") as RecyclerView
        fun openGmCard() {
            room.await { AppDriver.main { rv.findViewHolderForAdapterPosition(0) } != null }
            AppDriver.main { rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_head)!!.performClick() }
            room.await { room.has("cb_dislike") }
        }
        openGmCard()
        room.tap("cb_dislike")
        room.tap("layout_dislike_reason")
        room.type("edt_reason", "节奏太慢")
        room.tap("tv_confirm")
        room.settle(1000)
        room.back()
        room.settle(500)
        openGmCard()
        assertTrue(room.texts().toString(), room.await { "节奏太慢" in room.texts() })
    }

    /** The server's pushes through IM: a role entering shows in the head row, the room's rest shows its notice; the GM dismissing the room closes it. */
    @Test
    fun roomEventsReachThePlayer() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the head row)
        val room = Rooms.asPlayer("D事件房")
        val romId = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject.get("romId").asString
        join("13900000002", "路人丙", romId)
        Rooms.call("GAM0115", Rooms.obj("romId" to romId, "romStt" to 3), Rooms.gmToken())   // the GM rests the room
        assertTrue(room.texts().toString(), room.await { "房间休息中，部分功能不可用…" in room.texts() })
        tapHead(room, "路人丙")
        Rooms.call("GAM0113", Rooms.obj("romId" to romId), Rooms.gmToken())
        assertTrue(room.await { room.activity.isFinishing })
    }
}
