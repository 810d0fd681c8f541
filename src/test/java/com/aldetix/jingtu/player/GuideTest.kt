package com.aldetix.jingtu.player

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** The new-player guide from the home page: a world, a recommended role, its pages, USR0238. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GuideTest {

    /** The official home's guide entry → first page → the worlds → 西方中古's roles (USR0234). */
    private fun toTheRoles(): AppDriver {
        val app = Session.login("13900000003", official = true)   // the official home holds the guide entry
        app.await { GameInfoData.getModList().isNotEmpty() && app.has("layout_guide") }
        app.tap("layout_guide")                                   // home → first guide page
        app.await { app.has("layout_skip") }
        app.tap("layout_guide")                                   // "first visit" → the worlds
        app.await { "西方中古" in app.texts() }                   // the modLevel 1 worlds
        app.tapText("西方中古")
        app.await { "艾伦" in app.texts() }                       // USR0234
        return app
    }

    @Test
    fun theGuideCreatesARecommendedRole() {
        val app = toTheRoles()
        app.tapText("艾伦")
        app.await { app.has("vp_rec_edit") }                      // USR0237 → the recommended pages
        app.await { app.has("layout_next_page") }; app.tap("layout_next_page")   // basic → background: its trait is listed
        assertTrue(app.texts().toString(), app.await { "坚韧" in app.texts() })
        val next = { app.await { app.has("layout_next_page") }; app.tap("layout_next_page"); app.settle(800) }
        repeat(2) { next() }                                      // background → level → attributes: their rows
        assertTrue(app.texts().toString(), app.await { "力量" in app.texts() })
        next()                                                    // → proficiencies: their rows
        assertTrue(app.texts().toString(), app.await { "格斗" in app.texts() })
        next()                                                    // create (USR0238)
        val made = app.await { Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList").any { it.asJsonObject["rolName"].asString == "艾伦" } }
        assertTrue(made)
        val rolId = Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList")
            .map { it.asJsonObject }.first { it["rolName"].asString == "艾伦" }["rolId"].asString
        val card = Rooms.call("USR0236", obj("rolId" to rolId), server = "O").getAsJsonArray("basicList").toString()
        assertTrue(card, "边境村的铁匠学徒" in card && "坚韧" in card)   // the background page's experience and trait went with USR0238
        assertTrue(SpUtil.createRoleGuidePassed)
    }

    /** Each recommended role comes with its experience and trait, so the untouched pages create it (莉亚, too). */
    @Test
    fun theGuideCreatesAnotherRecommendedRole() {
        val app = toTheRoles()
        app.tapText("莉亚")
        app.await { app.has("vp_rec_edit") }
        repeat(5) { app.await { app.has("layout_next_page") }; app.tap("layout_next_page"); app.settle(800) }
        assertTrue(app.await { Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList").any { it.asJsonObject["rolName"].asString == "莉亚" } })
    }

    /** 名称 is required; points moved on the 属性 page (艾伦's 力量 4→3, 智力 1→2) reach the made role's card, its HP from 力量 + 敏捷. */
    @Test
    fun theGuideKeepsTheMovedAttributes() {
        val app = toTheRoles()
        app.tapText("艾伦")
        app.await { app.has("vp_rec_edit") }
        app.await { app.has("edt_name") }
        app.type("edt_name", "")                                  // without a name: the note, and the basic page stays
        app.tap("layout_next_page")
        app.settle(800)
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(0, AppDriver.main { (app.find("vp_rec_edit") as ViewPager2).currentItem })
        app.type("edt_name", "小艾伦")                            // a name of its own among the other tests' roles
        val next = { app.await { app.has("layout_next_page") }; app.tap("layout_next_page"); app.settle(800) }
        repeat(3) { next() }                                      // basic → background → level → attributes
        app.await { "力量" in app.texts() }
        app.tapNth("btn_attr_reduce", 1)                          // 力量 4 → 3
        app.tapNth("btn_attr_increase", 3)                        // 智力 1 → 2
        repeat(2) { next() }                                      // → proficiencies, create (USR0238)
        app.await { "角色" in app.texts() }
        app.tapText("角色")                                       // the roles tab → the made role's card → 能力
        app.await { "小艾伦" in app.texts() }
        app.swipe("refresh_recycler_view", "up")                  // the newest role lies below the screen's edge
        app.tapText("小艾伦")
        app.await { "能力" in app.texts() }
        app.tapText("能力")
        val card = { app.texts().joinToString("|") }
        assertTrue(card(), app.await { "力量|3/3|敏捷|3/3|智力|2/2|魅力|1/1" in card() })
        assertTrue(card(), "HP |6| / |6" in card() && "已用 |9| / |9" in card())
    }

    /** Clicks the [n]th row of the list [rv] (the guide's choice lists). */
    private fun pick(app: AppDriver, rv: String, n: Int) {
        AppDriver.main { (app.find(rv) as RecyclerView).getChildAt(n).performClick() }
        app.settle()
    }

    @Test
    fun theGuideCreatesACustomRole() {
        val app = toTheRoles()
        app.tap("layout_other")                                   // 其他: a blank role (USR0237 rolId 0) → the custom pages
        app.await { app.has("layout_head_view") }
        val png = File.createTempFile("avatar", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        }
        app.tap("layout_head_view")                               // the gallery, then the crop page
        app.pickImage(png.path)
        app.type("edt_name", "林间客")
        app.type("edt_job", "猎人")
        app.await { !app.has("tv_headview_hint") }                // the avatar is compressed
        app.tap("layout_next_page")                               // upload, basic info → background
        app.await { app.has("layout_appearance") }
        app.tap("layout_next_page")                               // nothing filled in yet: stays
        assertEquals("请填写外貌", ShadowToast.getTextOfLatestToast())
        app.tap("layout_appearance")
        app.type("edt_content", "高个子，披着灰斗篷")
        app.tap("tv_confirm")
        app.await { "高个子，披着灰斗篷" in app.texts() }
        app.tap("layout_experience")
        app.type("edt_name", "林中长大")
        app.type("edt_desc", "在北方森林里随猎户长大")
        app.tap("tv_confirm")
        app.await { "在北方森林里随猎户长大" in app.texts() }
        app.tap("iv_blank")                                       // no trait yet: the empty row adds one
        app.tapText("自创特点")
        app.type("edt_name", "敏锐")
        app.type("edt_desc", "很少错过林中的动静")
        app.tapText("确定")
        app.await { "敏锐" in app.texts() }
        app.tap("layout_next_page")                               // background → level
        app.await { app.has("tv_level") }
        app.tap("layout_next_page")                               // level → attributes
        app.await { (app.find("rv_attr") as RecyclerView).childCount > 0 }
        pick(app, "rv_attr", 0)
        app.tap("layout_next_page")                               // → proficiencies of the chosen attribute (two)
        app.await { (app.find("rv_pfc") as RecyclerView).childCount > 1 }
        assertFalse(app.await(3000) { app.texts().any { "滑动可进行查看" in it } })   // two rows fit: no 共2条 hint over 下一步
        pick(app, "rv_pfc", 0)
        app.tap("layout_next_page")                               // exactly two: one stays
        assertEquals("请选择两项专精", ShadowToast.getTextOfLatestToast())
        pick(app, "rv_pfc", 1)
        app.tap("layout_next_page")                               // → one proficiency of the others
        app.await { app.has("rv_pfc") && (app.find("rv_pfc") as RecyclerView).childCount > 0 && !app.has("fragment_update_attr") }
        pick(app, "rv_pfc", 0)
        app.tap("layout_next_page")                               // → the attributes again
        app.await { app.has("fragment_update_attr") }
        app.tap("layout_next_page")                               // → the proficiencies again
        app.await { app.has("fragment_update_pfc") }
        app.tap("layout_next_page")                               // create (USR0238)
        val made = app.await { Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList").any { it.asJsonObject["rolName"].asString == "林间客" } }
        assertTrue(made)
        val rolId = Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList")
            .map { it.asJsonObject }.first { it["rolName"].asString == "林间客" }["rolId"].asString
        val card = Rooms.call("USR0236", obj("rolId" to rolId), server = "O").toString()
        assertTrue(card, listOf("猎人", "灰斗篷", "北方森林", "敏锐").all { it in card })
    }
}
