package com.aldetix.jingtu.player

import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The AI portrait of a role (official server) costs 镜尘; without enough the app asks for more and sends nothing. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleAiImageTest {

    @Test
    fun withoutEnoughJingchenNoPortraitIsOrdered() {
        val app = Session.login("13900000003", official = true)
        val rolId = Rooms.call("USR0224", obj("rolName" to "艾琳", "modFlag" to "BEWIN"), server = "O").get("rolId").asString
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_third }
        app.settle(1500)
        app.tapText("艾琳")
        app.settle(1500)
        app.tap("iv_create_role_ai")
        app.settle(1000)
        app.tap("layout_add_empty")
        app.settle(800)
        app.type("edt_content", "银发的旅人")
        app.tap("tv_confirm")
        app.settle(800)
        assertTrue(app.texts().toString(), app.texts().contains("镜尘不足"))
        val images = Rooms.call("USR0620", obj("rolId" to rolId), server = "O")
        assertEquals(images.toString(), 0, images.getAsJsonArray("lastImageList").size())   // PAY2030 was not sent
    }

    /**
     * An order (PAY2030) shows 正在生成 until the app asks again (USR0620): then it is done (gptStt 1),
     * its second picture is kept (收下, PAY2031 conType 0 index 1) into the library and set as the role's portrait (USR0621).
     */
    @Test
    fun aPortraitOrderFinishesAsTheAppAsksAgain() {
        val phone = Session.newPhone()
        val token = Rooms.playerToken(phone)
        Rooms.call("USR0354", obj("modFlag" to "*"), token, "O")   // the welcome mail's 镜尘
        val rolId = Rooms.call("USR0224", obj("rolName" to "薇拉", "modFlag" to "BEWIN"), token, "O").get("rolId").asString
        val app = Session.login(phone, official = true)
        AppDriver.main { (app.find("bottom_bar") as BottomNavigationView).selectedItemId = R.id.action_third }
        app.settle(1500)
        app.tapText("薇拉")
        app.settle(1500)
        app.tap("iv_create_role_ai")
        app.settle(1000)
        app.tap("layout_add_empty")
        app.settle(800)
        app.type("edt_content", "红发的弓手")
        app.tap("tv_confirm")
        assertTrue(app.await { "正在生成请稍候..." in app.texts() })
        app.back()                                          // the portrait dialogs closed: the generating notice,
        app.back()                                          // the filled-in page (it asks first),
        app.tapText("确定")
        app.back()                                          // the library
        app.tap("iv_create_role_ai")                        // opened again, the app asks again (USR0620)
        app.tap("layout_add_empty")                         // the empty library's 添加新形象: its page offers the result
        assertTrue(app.texts().toString(), app.await { "查看上次生成结果" in app.texts() })   // gptStt 1: the order is done
        app.tapText("查看上次生成结果")
        assertTrue(app.texts().toString(), app.await { "收下" in app.texts() })
        AppDriver.main { (app.find("rv_role_ai_iamge") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        app.tapText("收下")
        val kept = { Rooms.call("USR0620", obj("queryType" to 0, "modFlag" to "BEWIN"), server = "O").getAsJsonArray("userImageList") }
        assertTrue(app.await { kept().size() == 1 })
        assertEquals("/PhoneUpFile/ai/portrait_2.png", kept()[0].asJsonObject.get("gupImage").asString)
        app.back()                                          // back to the library (the page asks first)
        app.tapText("确定")
        app.await { app.has("layout_confirm") }            // the library lists it after the blank entry
        AppDriver.main { (app.find("rv_role_ai_iamge") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        app.tap("layout_confirm")
        val head = { Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList").map { it.asJsonObject }.single { it.get("rolId").asString == rolId } }
        assertTrue(head().toString(), app.await { head().get("rolHeadAi").asString == "/PhoneUpFile/ai/portrait_2.png" })
    }
}
