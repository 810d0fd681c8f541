package com.aldetix.jingtu.room

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** What a player receives in the room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GiftTest {

    /** The GM awards exp (GAM0134); the player's chat gets the exp report (201), whose row says so and opens the report. */
    @Test
    fun playerReceivesAnExpReport() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout (with the chat)
        val room = Rooms.asPlayer("D经验房")
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        val rv = room.find("rv_chat") as RecyclerView
        val before = AppDriver.main { rv.adapter!!.itemCount }
        val award = Rooms.obj("romId" to role.get("romId").asString).apply {
            add("roleList", JsonArray().apply { add(Rooms.obj("usrId" to role.get("usrId").asString, "rolId" to role.get("rolId").asString, "rolExp" to 20)) })
        }
        Rooms.call("GAM0134", award, Rooms.gmToken())
        assertTrue(room.await { AppDriver.main { rv.adapter!!.itemCount } == before + 1 })
        assertTrue(room.texts().toString(), "经验值导入通知，点击查看" in room.texts())   // the row says what it is (it was blank)
        fun clickable(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList()
        AppDriver.main { clickable(rv.getChildAt(rv.childCount - 1)).last().performClick() }
        assertTrue(room.texts().toString(), room.await { "+20" in room.texts() })   // the report page
    }

    /** The exp report of a level-29 role asks for the last step's exp (it offered level 30 for nothing). */
    @Test
    fun aLevel29ReportAsksForTheLastStep() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D二九级房")
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        Rooms.call("USR0310", Rooms.obj("rolId" to role.get("rolId").asString, "editType" to "02", "editValueBase" to 29))
        val rv = room.find("rv_chat") as RecyclerView
        val award = Rooms.obj("romId" to role.get("romId").asString).apply {
            add("roleList", JsonArray().apply { add(Rooms.obj("usrId" to role.get("usrId").asString, "rolId" to role.get("rolId").asString, "rolExp" to 20)) })
        }
        Rooms.call("GAM0134", award, Rooms.gmToken())
        assertTrue(room.texts().toString(), room.await { "经验值导入通知，点击查看" in room.texts() })
        fun clickable(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList()
        AppDriver.main { clickable(rv.getChildAt(rv.childCount - 1)).last().performClick() }
        assertTrue(room.texts().toString(), room.await { "还剩2880点升至30级" in room.texts() })   // 29 → 30 costs 2900
    }

    /** The GM's money gift (GAM0149) comes as a 私发 link; tapping it tells who got how much. */
    @Test
    fun theMoneyLinkTellsWhoGotHowMuch() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D私发房")
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        val gift = Rooms.obj("romId" to role.get("romId").asString, "price" to 30).apply {
            add("roleInfoList", JsonArray().apply { add(Rooms.obj("rolId" to role.get("rolId").asString)) })
        }
        Rooms.call("GAM0149", gift, Rooms.gmToken())
        assertTrue(room.texts().toString(), room.await { "私发30" in room.texts() })
        val link = room.findText("私发30") as TextView
        AppDriver.main { (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java)[0].onClick(link) }
        assertTrue(room.texts().toString(), room.await { "测试角色 获得 30" in room.texts() })
    }

    /** The GM gives the player an item (GAM0132 pushType 2); the player's chat gets its row. */
    @Test
    fun playerSeesAGivenItemInChat() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val room = Rooms.asPlayer("D赠物房")
        val role = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject
        Rooms.call("GAM0132", Rooms.obj("romId" to role.get("romId").asString, "pushType" to 2, "toRolId" to role.get("rolId").asString,
            "itmCount" to 1, "itmName" to "旧怀表"), Rooms.gmToken())
        assertTrue(room.texts().toString(), room.await { "私发【旧怀表】" in room.texts() })
    }

    /** A gift after the player left for a while and came back shows one 私发 row (the first visit's message collection took it too). */
    @Test
    fun aGiftAfterComingBackShowsOnce() {
        SpUtil.getInstance().isPrivateInOldGameMode = true
        val gm = Rooms.gmToken()
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D再入房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1), gm)
            .get("romId").asString
        val app = Session.player(official = false)
        val rolId = Rooms.call("USR0224", Rooms.obj("rolName" to "测试角色", "modFlag" to "DULI")).get("rolId").asString
        Rooms.call("USR0120", Rooms.obj("rolId" to rolId, "romId" to romId))
        var room = Rooms.enter(app, "D再入房")
        room.tap("iv_house_setting")
        room.tapText("暂离房间")
        room.tap("tv_confirm")
        room.await { room.activity.isFinishing }
        app.settle(2000)            // the tabs come back and reload the room list before a person taps it
        room = Rooms.enter(app, "D再入房")
        Rooms.call("GAM0132", Rooms.obj("romId" to romId, "pushType" to 2, "toRolId" to rolId, "itmCount" to 1, "itmName" to "旧怀表"), gm)
        room.tapText("确定")        // the gift's notice
        room.tap("iv_to_rule")
        room.back()                 // the chat lists its messages again
        assertTrue(room.texts().toString(), room.await { "私发【旧怀表】" in room.texts() })
        assertEquals(room.texts().toString(), 1, room.texts().count { it == "私发【旧怀表】" })
    }
}
