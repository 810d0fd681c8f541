package com.aldetix.jingtu.rolecard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.Rooms
import com.aldetix.jingtu.items.ItemRoom
import com.aldetix.jingtu.launcher.AppDriver
import com.aldetix.jingtu.utils.SpUtil
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** The role card's ability tab in a room: skills; the BEWIN guided questionnaire. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleAbilityTest {

    private fun tapIn(e: ItemRoom, list: String, row: Int = -1) {
        val rv = e.room.find(list) as RecyclerView
        AppDriver.main {
            var v: View? = if (row >= 0) rv.findViewHolderForAdapterPosition(row)!!.itemView else rv.findViewById(R.id.iv_blank)
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
        e.room.settle(800)
    }

    /** A room whose role is at level 3, with the one skill point it brings (none below it, RoleCardViewModel.getSkillPointMax). */
    private fun skilled(name: String, modFlag: String = "DULI") = ItemRoom(name, modFlag = modFlag).also {
        Rooms.call("USR0310", Rooms.obj("rolId" to it.rolId, "editType" to "02", "editValueBase" to 3))
    }

    private fun skills(e: ItemRoom): List<JsonObject> = e.role().getAsJsonArray("skillRoleOneList").map { it.asJsonObject }

    /** On the ability tab: 自创技能 with [name], [desc] and [explain], confirmed (USR0312). */
    private fun learnCustomSkill(e: ItemRoom, name: String, desc: String, explain: String) {
        abilities(e)
        tapIn(e, "rv_skill")
        e.room.tapText("自创技能")
        e.room.type("edt_name", name)
        e.room.type("edt_desc", desc)
        e.room.type("edt_explain", explain)
        e.room.tapText("确定")
        e.room.settle(1500)
    }

    /** Learning a custom skill (USR0312), submitting it (USR0333), forgetting it (USR0314). */
    @Test
    fun learnSubmitAndForgetACustomSkill() {
        val e = skilled("H技能房")
        learnCustomSkill(e, "火球术", "投出一团火", "消耗2点精神")
        assertEquals(listOf("火球术"), skills(e).map { it.get("skoName").asString })
        e.room.tapText("提交")                       // 是否提交主持人审核技能？
        e.room.settle(1500)
        assertEquals(1, skills(e).single().get("skoStt").asInt)
        e.room.await { e.room.texts().contains("火球术") }
        tapIn(e, "rv_skill", row = 0)
        e.room.tap("iv_show_popup")
        e.room.tapText("删除")
        e.room.settle(1500)
        assertTrue(skills(e).isEmpty())
    }

    /** A level-1 role has no skill point, so 自创技能 is refused at once, before its page opens. */
    @Test
    fun noSkillPointNoSkill() {
        val e = ItemRoom("H无技能点房")
        abilities(e)
        tapIn(e, "rv_skill")
        e.room.tapText("自创技能")
        assertTrue(ShadowToast.showedToast("技能点不足"))
    }

    /** A custom skill learned in the room and passed by the GM (GAM0135) stands as passed, not 已失效. */
    @Test
    fun aNewCustomSkillPassedByTheGmIsValid() {
        val e = skilled("H新技能房")
        learnCustomSkill(e, "雷击", "召下一道雷", "消耗3点精神")
        Rooms.call("GAM0135", Rooms.obj("usrId" to SpUtil.getInstance().getId(), "romId" to e.romId, "unlockType" to 1,
            "unlockId" to skills(e).single().get("rolSkoId").asString, "unlockStt" to 0), e.gm)
        e.room.await { skills(e).single().get("skoStt").asInt == 0 }
        e.room.settle(1500)
        assertTrue(e.room.texts().toString(), "雷击" in e.room.texts() && "已失效" !in e.room.texts())
    }

    /** A BEWIN room's role card, at the official skill books (选择官方技能 under its skills). */
    private fun officialSkillBooks(room: String) = skilled(room, modFlag = "BEWIN").also {
        abilities(it)
        tapIn(it, "rv_skill")
        it.room.tapText("选择官方技能")
    }

    /** An official skill learned from its skill book (USR0312 with the book skill's skoId). */
    @Test
    fun learnAnOfficialSkillFromItsBook() {
        val e = officialSkillBooks("H官方技能房")
        e.room.tapText("战斗")
        e.room.tapText("火球术")
        e.room.tapText("学习")
        assertTrue(e.room.await { skills(e).any { it.get("skoId").asString == "311" } })
    }

    /** The type filter keeps the skill books: 辅助 is one book, and it opens on both of its skills. */
    @Test
    fun theTypeFilterKeepsTheSkillBooks() {
        val e = officialSkillBooks("H技能书筛选房")
        e.room.tap("layout_filter")
        e.room.tapText("辅助")
        e.room.back()                                  // the filter popup closes
        e.room.settle(500)
        val books = e.room.find("rv_skill") as RecyclerView
        assertEquals(1, AppDriver.main { books.adapter!!.itemCount })
        e.room.tapText("辅助")
        assertTrue(e.room.texts().toString(), e.room.await { "治愈之光" in e.room.texts() && "疾风步" in e.room.texts() })
    }

    /** A search in a skill book's list narrows it: 火球 (a 战斗 skill) finds nothing in 辅助; 取消 brings its skills back. */
    @Test
    fun aSearchInASkillBookNarrowsItsList() {
        val e = officialSkillBooks("H技能书搜索房")
        e.room.tapText("辅助")
        e.room.await { "疾风步" in e.room.texts() }
        e.room.type("edt_search", "火球")
        assertTrue(e.room.texts().toString(), e.room.await { "治愈之光" !in e.room.texts() && "疾风步" !in e.room.texts() })
        e.room.tap("tv_cancel_search")
        assertTrue(e.room.texts().toString(), e.room.await { "治愈之光" in e.room.texts() && "疾风步" in e.room.texts() })
    }

    /** Into the room and the role card's 能力 page. */
    private fun abilities(e: ItemRoom) {
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
    }

    /** A room whose role holds the custom skill [name], passed by the GM (GAM0135), with its open skill dialog. */
    private fun passedSkill(room: String, name: String): ItemRoom {
        val e = skilled(room)
        val id = Rooms.call("USR0312", Rooms.obj("rolId" to e.rolId, "skoId" to "", "skoName" to name, "skoDesc" to "凝出冰锥",
            "skoExplain" to "消耗1点精神")).get("rolSkoId").asString
        Rooms.call("GAM0135", Rooms.obj("usrId" to SpUtil.getInstance().getId(), "romId" to e.romId, "unlockType" to 1,
            "unlockId" to id, "unlockStt" to 0), e.gm)
        abilities(e)
        e.room.await { name in e.room.texts() }
        tapIn(e, "rv_skill", row = 0)
        e.room.tap("iv_show_popup")
        return e
    }

    /** A passed custom skill edited (USR0315); the edit goes back to the GM's check (skoStt 2 until submitted). */
    @Test
    fun editAPassedSkill() {
        val e = passedSkill("H改技能房", "冰锥术")
        e.room.tapText("编辑")
        e.room.type("edt_name", "寒冰术")
        e.room.tapText("确定")
        e.room.tapText("暂时不")
        e.room.await { skills(e).single().get("skoName").asString == "寒冰术" }
        assertEquals(listOf("寒冰术", "2"), skills(e).single().let { listOf(it.get("skoName").asString, it.get("skoStt").asString) })
    }

    /** 展示 sends a passed skill to the room's chat group. */
    @Test
    fun showAPassedSkill() {
        val e = passedSkill("H展示技能房", "冰锥术")
        e.room.tapText("展示")
        assertTrue(e.room.await { V2TIMManager.getGroupMessages("room${e.romId}").any { "冰锥术" in String(it.customElem.data) } })
    }

    /** A BEWIN role's guided questionnaire (USR0504, USR0505), each question answered with its first option to the end. */
    private fun answerTheQuestionnaire(room: String): ItemRoom {
        val e = ItemRoom(room, modFlag = "BEWIN")
        abilities(e)
        repeat(3) { e.room.swipe("vp_role_card", "up") }   // 属性专精测试 ends the page, below the role card's edge
        e.room.tap("tv_btn")
        e.room.settle(1500)
        for (i in 0 until 40) {
            if (e.room.has("layout_import_to_role")) break
            if (e.room.has("rv_selection")) tapIn(e, "rv_selection", row = 0)
            e.room.tap("layout_start_test")
            e.room.settle(800)
        }
        return e
    }

    /** The questionnaire's answers (dqdAnswerList, the chosen options) come back as the answer lines (USR0505). */
    @Test
    fun questionnaireAnswersComeBack() {
        val e = answerTheQuestionnaire("H答题房")
        assertTrue(e.room.texts().toString(), "正面迎击" in e.room.texts())   // A101's first option
    }

    /** The BEWIN attribute questionnaire (USR0504, USR0505) imported into the role (USR0335): 正面迎击 makes 力量 the chosen one (3, the rest 2: level 1's 9 points), so the card reads HP 5 / 5, MP 4 / 4. */
    @Test
    fun guidedAttributeQuestionnaire() {
        val e = answerTheQuestionnaire("H测试房")
        e.room.tap("layout_import_to_role")
        e.room.settle(1500)
        assertEquals(listOf("5", "5", "4", "4"), AppDriver.main {
            listOf("tv_rate_base_hp", "tv_rate_max_hp", "tv_rate_base_mp", "tv_rate_max_mp").map { (e.room.find(it) as TextView).text.toString() }
        })
    }
}
