/*
 * Renders the audit state of an item or a skill trait as one line of status text. Each
 * setAuditState overload reads SpUtil.isGmMode() and hands the state to the matching handleGm or
 * handleUs overload, which picks a private on* method that sets visibility and text. The user path
 * covers more states than the GM path, which shows only Passed. A state with no branch leaves
 * whatever text and visibility the view already had.
 */
package com.aldetix.jingtu.ui.customview.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.SkillTraitAuditState
import com.aldetix.jingtu.utils.SpUtil

class AuditStateTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The mode is read on every call rather than cached, so a change of GM mode shows up the next
     * time a state is bound.
     */
    fun setAuditState(auditState: ItemAuditState, gmNickName: String, targetName: String) {
        when {
            SpUtil.isGmMode() -> {
                handleGm(auditState, gmNickName, targetName)
            }
            else -> {
                handleUs(auditState, gmNickName, targetName)
            }
        }
    }

    fun setAuditState(auditState: SkillTraitAuditState, gmNickName: String, targetName: String) {
        when {
            SpUtil.isGmMode() -> {
                handleGm(auditState, gmNickName, targetName)
            }
            else -> {
                handleUs(auditState, gmNickName, targetName)
            }
        }
    }

    /**
     * Item states reach five renderers; gmNickName is used only for Passed and targetName only for
     * Checking.
     */
    fun handleUs(auditState: ItemAuditState, gmNickName: String, targetName: String) {
        when {
            auditState == ItemAuditState.Passed -> {
                onUsPassed(gmNickName)
            }
            auditState == ItemAuditState.Checking -> {
                onUsChecking(targetName)
            }
            auditState == ItemAuditState.Locked -> {
                onUsLocked()
            }
            auditState == ItemAuditState.FixChecking -> {
                onUsFixChecking()
            }
            auditState == ItemAuditState.MagicChecking -> {
                onUsMagicChecking()
            }
        }
    }

    /**
     * Skill traits have no fix-checking or magic branch, so only Passed, Checking and Locked
     * change the view.
     */
    fun handleUs(auditState: SkillTraitAuditState, gmNickName: String, targetName: String) {
        when {
            auditState == SkillTraitAuditState.Passed -> {
                onUsPassed(gmNickName)
            }
            auditState == SkillTraitAuditState.Checking -> {
                onUsChecking(targetName)
            }
            auditState == SkillTraitAuditState.Locked -> {
                onUsLocked()
            }
        }
    }

    /**
     * In GM mode only Passed is shown, with the same GM label the user path gives; targetName is
     * not read.
     */
    fun handleGm(auditState: ItemAuditState, gmNickName: String, targetName: String) {
        when {
            auditState == ItemAuditState.Passed -> {
                onGmPassed(gmNickName)
            }
        }
    }

    fun handleGm(auditState: SkillTraitAuditState, gmNickName: String, targetName: String) {
        when {
            auditState == SkillTraitAuditState.Passed -> {
                onGmPassed(gmNickName)
            }
        }
    }

    /**
     * An empty nickname hides the view as GONE, so it takes no space; a nickname such as abc gives
     * the text GM-abc.
     */
    private fun onUsPassed(gmNickName: String) {
        if (gmNickName.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = "GM-$gmNickName"
    }

    private fun onUsChecking(targetName: String) {
        var string = "${targetName}正在审核中"
        val spannableString = SpannableString(string)
        // The span runs from 0 to the full length, so the target name is colored along with the
        // fixed suffix; fix-checking uses the same color.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E9BE13")), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        visibility = View.VISIBLE
        text = spannableString
    }

    private fun onUsLocked() {
        var string = "暂无法使用，请提交主持人确认"
        val spannableString = SpannableString(string)
        // End index 14 is the length of this text, so the whole line is colored; if the text is
        // shortened, setSpan throws IndexOutOfBoundsException unless the index shrinks too.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#F88181")), 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        visibility = View.VISIBLE
        text = spannableString
    }

    private fun onUsFixChecking() {
        var string = "暂无法使用，物品正在等待修复中"
        val spannableString = SpannableString(string)
        // 15 matches this text's length, as 14 does for the locked text; keep index and text in
        // step when editing either.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E9BE13")), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        visibility = View.VISIBLE
        text = spannableString
    }

    private fun onUsMagicChecking() {
        var string = "暂无法使用，物品正在幻化中"
        val spannableString = SpannableString(string)
        // 13 is this text's length; this state shares the locked state's color.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#F88181")), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        visibility = View.VISIBLE
        text = spannableString
    }


    private fun onGmPassed(gmNickName: String) {
        if (gmNickName.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = "GM-$gmNickName"
    }

    private fun onGmChecking() {

    }

    private fun onGmLocked() {

    }

    private fun onGmFixChecking() {

    }
}
