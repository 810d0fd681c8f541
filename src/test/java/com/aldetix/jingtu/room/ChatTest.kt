package com.aldetix.jingtu.room

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Chat in the room. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class ChatTest {

    private fun sent(romId: String) = V2TIMManager.getGroupMessages("room$romId")
        .map { GsonUtil.gson.fromJson(String(it.customElem.data), UnifiedMessage::class.java) }

    /** The GM's typed text, tapped to send, shows in the chat list and reaches the room's group. */
    @Test
    fun sendTextToAll() {
        val room = Rooms.asGm("D聊天房")
        assertFalse(AppDriver.main { room.find("iv_send_im").isClickable })   // an empty field sends nothing
        room.type("edt_chat", "大家好呀")
        room.tap("iv_send_im")
        assertTrue(room.texts().toString(), room.await { "大家好呀" in room.texts() })
        val romId = Rooms.call("GAM0110", Rooms.obj("pageNum" to 1, "pageSize" to 20, "queryString" to "D聊天房"))
            .getAsJsonArray("roomList")[0].asJsonObject.get("romId").asString
        assertEquals(0, sent(romId).single { it.content == "大家好呀" }.sendType)
    }

    /** A player (old room layout, which has the chat) picks the GM as the only recipient ("+" → 选择聊天对象). */
    @Test
    fun sendTextToTheGmOnly() {
        SpUtil.getInstance().isPrivateInOldGameMode = true   // 设置 → 游戏界面: the old layout
        val room = Rooms.asPlayer("D私聊房")
        room.tap("iv_plus")
        room.tapText("选择聊天对象")
        room.tapText("主持人")
        room.tap("tv_confirm")
        room.type("edt_chat", "只给主持人")
        room.tap("iv_send_im")
        assertTrue(room.texts().toString(), room.await { room.texts().any { "只给主持人" in it } })
        val romId = Rooms.call("USR0131", Rooms.obj()).getAsJsonArray("roleList")[0].asJsonObject.get("romId").asString
        val msg = sent(romId).single { it.content == "只给主持人" }
        assertEquals(1, msg.sendType)
        assertEquals(setOf("0"), msg.targetMap.keys)
    }

    /** The room opens with the latest 20 messages of its group; pulling the chat down loads the 5 older ones. */
    @Test
    fun olderChatLoadsOnPull() {
        SpUtil.isNoticeDianZanShown = true   // the like guide seen before: its layer over the room would take the finger
        val gm = Session.gm(official = false)
        val romId = Rooms.call("GAM0111", Rooms.obj("romName" to "D历史房", "modFlag" to "DULI", "isPublic" to 1, "isPassword" to 1))
            .get("romId").asString
        for (i in 1..25) V2TIMManager.pushGroupCustomMessage("room$romId", "99", GsonUtil.gson.toJson(UnifiedMessage(
            usrId = "99", usrType = "P", content = "旧消息$i", funType = "textMsg", busType = 0)).toByteArray())
        val room = Rooms.enter(gm, "D历史房")
        val rv = room.find("rv_chat") as RecyclerView
        assertTrue(room.await { AppDriver.main { rv.adapter!!.itemCount } == 20 })
        room.pull("rv_chat")
        assertTrue(room.await { AppDriver.main { rv.adapter!!.itemCount } == 25 })
    }

    /** The player's default (new) room UI holds the chat list, where messages and dice results show. */
    @Test
    fun theDefaultRoomUiHoldsTheChat() {
        SpUtil.getInstance().isPrivateInOldGameMode = false
        val room = Rooms.asPlayer("D新界面房")
        assertTrue(room.texts().toString(), room.await { room.has("rv_chat") })
    }
}
