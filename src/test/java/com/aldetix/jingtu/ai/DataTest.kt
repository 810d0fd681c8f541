package com.aldetix.jingtu.ai

import com.aldetix.jingtu.Session
import com.aldetix.jingtu.launcher.AppDriver
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A new user opens the data collections from the cards of the home tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class DataTest {

    /** Home tab's card → the Bewin collection (USR9010 redType 02). */
    private fun bewinCollection(): AppDriver {
        val app = Session.player()
        app.await { "拜温世界资料集" in app.texts() }
        app.tapText("拜温世界资料集")
        app.await { "拜温官方物品" in app.texts() }
        return app
    }

    @Test
    fun browseACollection() {
        val texts = bewinCollection().texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("拜温世界设定", "拜温官方技能")))
        assertFalse(texts.contains("镜途核心规则"))   // the other collections' entries stay out
    }

    @Test
    fun readADocumentByChapters() {
        val app = bewinCollection()
        app.tapText("拜温世界设定")   // ReadFile/02/BEWIN_1, downloaded then read
        app.await { "地理" in app.texts() }
        assertTrue(app.texts().toString(), "拜温大陆被龙脊山脉分为东西两半，东部是繁华的王国，西部是荒野。" in app.texts())
        app.tap("iv_chapter_drawer")
        assertTrue(app.await { app.texts().count { it == "魔法" } >= 2 })   // the drawer lists the chapters too
    }

    @Test
    fun officialItemCatalogue() {
        val app = bewinCollection()
        app.tapText("拜温官方物品")
        app.await { "铁剑" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("铁剑", "皮甲", "回复药水")))
        assertFalse(app.texts().contains("手电筒"))   // SS items are not Bewin's
    }

    @Test
    fun officialSkills() {
        val app = bewinCollection()
        app.tapText("拜温官方技能")
        app.await { "辅助" in app.texts() }       // the skill books by type
        assertFalse(app.texts().contains("特殊"))   // SS's types are not Bewin's
        app.tap("layout_hole")                    // the first book (战斗) lists its skills
        assertTrue(app.texts().toString(), app.await { "火球术" in app.texts() })
    }

    /** A chapter picked in a document's drawer is not replayed when a document opens again: it opens on 1.1. */
    @Test
    fun aChapterPickedInTheDrawerStaysWithItsDocument() {
        val app = Session.player()
        app.await { "镜土资料集" in app.texts() }
        app.tapText("镜土资料集")
        app.await { "镜途核心规则" in app.texts() }
        app.tapText("镜途核心规则")
        assertEquals("1.1 角色", chapterAfterReopening(app) { app.tapText("镜途核心规则") })
    }

    companion object {
        /**
         * On an open rules page: picks 2.2 in the drawer, leaves by the page's own back, opens the
         * page again with [open] and hands back the chapter tab then chosen.
         */
        fun chapterAfterReopening(app: AppDriver, open: () -> Unit): String {
            app.await { app.has("iv_chapter_drawer") }
            app.tap("iv_chapter_drawer")
            app.await { "2.2 专长" in app.texts() }
            app.tapText("2.2 专长")
            app.settle(800)
            app.tap("iv_toolbar_back")   // the page's own back
            app.await { !app.has("iv_chapter_drawer") }
            open()
            app.await { app.has("iv_chapter_drawer") }
            app.settle(800)
            return AppDriver.main { (app.find("tabLayout_chapter") as TabLayout).let { it.getTabAt(it.selectedTabPosition)?.text.toString() } }
        }
    }
}
