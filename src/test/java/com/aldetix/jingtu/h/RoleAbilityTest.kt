package com.aldetix.jingtu.h

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldetix.jingtu.R
import com.aldetix.jingtu.e.ERoom
import com.aldetix.jingtu.launcher.AppDriver
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The role card's ability tab in a room: skills; the BEWIN guided questionnaire. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class RoleAbilityTest {

    private fun tapIn(e: ERoom, list: String, row: Int = -1) {
        val rv = e.room.find(list) as RecyclerView
        AppDriver.main {
            var v: View? = if (row >= 0) rv.findViewHolderForAdapterPosition(row)!!.itemView else rv.findViewById(R.id.iv_blank)
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
        e.room.settle(800)
    }

    private fun skills(e: ERoom): List<JsonObject> = e.role().getAsJsonArray("skillRoleOneList").map { it.asJsonObject }

    /** E32: learning a custom skill (USR0312), submitting it (USR0333), forgetting it (USR0314). */
    @Test
    fun learnSubmitAndForgetACustomSkill() {
        val e = ERoom("H技能房")
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        tapIn(e, "rv_skill")
        e.room.tapText("自创技能")
        e.room.type("edt_name", "火球术")
        e.room.type("edt_desc", "投出一团火")
        e.room.type("edt_explain", "消耗2点精神")
        e.room.tapText("确定")
        e.room.settle(1500)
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

    /** E32: an official skill learned from its skill book (USR0312 with the book skill's skoId). */
    @Test
    fun learnAnOfficialSkillFromItsBook() {
        val e = ERoom("H官方技能房", modFlag = "BEWIN")
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        tapIn(e, "rv_skill")
        e.room.tapText("选择官方技能")
        e.room.tapText("战斗")
        e.room.tapText("火球术")
        e.room.tapText("学习")
        assertTrue(e.room.await { skills(e).any { it.get("skoId").asString == "311" } })
    }

    /** E34: the BEWIN attribute questionnaire (USR0504, USR0505) imported into the role (USR0335). */
    @Test
    fun guidedAttributeQuestionnaire() {
        val e = ERoom("H测试房", modFlag = "BEWIN")
        e.enter()
        e.tab(0)
        e.room.tapText("能力")
        e.room.tap("tv_btn")
        e.room.settle(1500)
        for (i in 0 until 40) {
            if (e.room.has("layout_import_to_role")) break
            if (e.room.has("rv_selection")) tapIn(e, "rv_selection", row = 0)
            e.room.tap("layout_start_test")
            e.room.settle(800)
        }
        e.room.tap("layout_import_to_role")
        e.room.settle(1500)
        val attrs = e.role().getAsJsonObject("roleInfo").getAsJsonArray("attrList").map { it.asJsonObject }
        assertTrue(attrs.filter { it.get("atrType").asString == "03" }.all { it.get("atrValueBase").asInt >= 2 })
    }
}
