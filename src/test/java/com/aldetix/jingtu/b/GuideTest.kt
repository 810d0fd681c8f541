package com.aldetix.jingtu.b

import android.Manifest
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.Rooms.obj
import com.aldetix.jingtu.Session
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** B14: the new-player guide from the home page: a world, a recommended role, its pages, USR0238. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class GuideTest {

    @Test
    fun theGuideCreatesARecommendedRole() {
        // the worlds (USR9090) load once MainFragment's storage permission is granted
        AppDriver.main { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO) }
        val app = Session.login("13900000003", official = true)   // the official home holds the guide entry
        app.await { GameInfoData.getModList().isNotEmpty() && app.has("layout_guide") }
        app.tap("layout_guide")                                   // home → first guide page
        app.await { app.has("layout_skip") }
        app.tap("layout_guide")                                   // "first visit" → the worlds
        app.await { "西方中古" in app.texts() }                   // the modLevel 1 worlds
        app.tapText("西方中古")
        app.await { "艾伦" in app.texts() }                       // USR0234
        app.tapText("艾伦")
        app.await { app.has("vp_rec_edit") }                      // USR0237 → the recommended pages
        repeat(5) { app.await { app.has("layout_next_page") }; app.tap("layout_next_page"); app.settle(800) }  // basic … proficiencies: create (USR0238)
        val made = app.await { Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList").any { it.asJsonObject["rolName"].asString == "艾伦" } }
        assertTrue(made)
        val rolId = Rooms.call("USR0131", obj("modFlag" to "*"), server = "O").getAsJsonArray("roleList")
            .map { it.asJsonObject }.first { it["rolName"].asString == "艾伦" }["rolId"].asString
        val card = Rooms.call("USR0236", obj("rolId" to rolId), server = "O").getAsJsonArray("basicList").toString()
        assertTrue(card, "边境村的铁匠学徒" in card && "坚韧" in card)   // the background page's experience and trait went with USR0238
        assertTrue(SpUtil.createRoleGuidePassed)
    }
}
