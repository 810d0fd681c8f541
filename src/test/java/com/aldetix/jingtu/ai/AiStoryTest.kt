package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The shop owner (one AI story allowed) opens the AI stories from the server page and creates one; renames and deletes. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AiStoryTest {

    @Test
    fun createAStoryWithinTheCap() {
        val app = Session.toLogin()
        Session.logIn(app, "13900000003")
        app.tap("iv_ai")
        app.settle(1000)
        app.tapText("点击创建我的第一个故事")   // no story yet: the empty view creates one
        app.type("edt_content", "雾港来信")
        app.tap("tv_confirm")
        app.settle(1000)
        assertTrue(app.texts().toString(), app.texts().contains("雾港来信"))
        // the cap (authAiNum 1) counts the stories shown
        app.tap("layout_create_role")
        assertEquals("故事已达上限，请删除不需要的故事", ShadowToast.getTextOfLatestToast())
        app.back()                                          // the server page → 自由服 → the main page: its tabs take a finger
        Session.chooseServer(app, official = false)
        app.tap("action_room")
    }

    @Test
    fun renameThenDeleteAStory() {
        val app = withAiStory("雾港来信")
        app.tap("iv_control")
        app.tapText("修改名称")
        app.type("edt_content", "雾港回信")
        app.tap("tv_confirm")
        app.await { "雾港回信" in app.texts() }
        val stories = { Rooms.call("USR0610", Rooms.obj()).getAsJsonArray("aiStoryList").map { it.asJsonObject.get("daiName").asString } }
        assertEquals(listOf("雾港回信"), stories())
        app.tap("iv_control")
        app.tapText("删除")
        app.tapText("确定")
        app.await { "点击创建我的第一个故事" in app.texts() }
        assertEquals(emptyList<String>(), stories())
    }
}
