package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Rooms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A player talks to the AI host, opens the world data and leaves the story through its menu. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AiChatTest {

    @Test
    fun theHostAnswersWhatThePlayerDoes() {
        val app = withAiStory("雾港来信")
        app.tapText("雾港来信")
        app.await { "《雾港来信》开始了。" in app.texts() }   // the history (USR0601)
        assertTrue(app.texts().toString(), "镜土主持人" in app.texts() && "AI主持人" !in app.texts())   // signed as the live answers are
        app.type("edt_chat", "推开木门")
        app.tap("iv_send_im")
        app.await { app.texts().any { it.endsWith("你：推开木门") } }
        assertFalse(app.texts().toString(), "私聊" in app.texts())   // no row of the AI chat is private
        val id = Rooms.call("USR0610", Rooms.obj()).getAsJsonArray("aiStoryList")[0].asJsonObject.get("daiId").asString
        val msgs = Rooms.call("USR0601", Rooms.obj("daiId" to id)).getAsJsonArray("msgList")
        assertEquals(listOf("BOT", "USER", "BOT"), msgs.map { it.asJsonObject.get("userType").asString })
    }

    @Test
    fun worldDataAndLeavingTheStory() {
        val app = withAiStory("雾港来信")
        app.tapText("雾港来信")
        app.await { app.has("iv_to_rule") }
        app.tap("iv_to_rule")   // the AI story's world data: both worlds' collections
        app.await { "拜温世界资料集" in app.texts() }
        assertTrue(app.texts().containsAll(listOf("镜土资料集", "超自然监管资料集")))
        app.back()
        app.await { app.has("iv_house_setting") }
        app.tap("iv_house_setting")
        app.await { "暂离故事" in app.texts() }
        app.tapText("暂离故事")
        assertTrue(app.await { app.has("layout_create_role") })   // back on the story list
    }
}
