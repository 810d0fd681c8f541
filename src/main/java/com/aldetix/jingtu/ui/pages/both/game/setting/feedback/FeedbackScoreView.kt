/*
 * Draws a row of ten numbered cells, 1 to 10, for picking a feedback score, and reports each pick
 * to a listener. setMod picks the text colours and background drawables for a named style and then
 * builds the cells. Outside the layout editor the cells are built nowhere else, so setMod must be
 * called before the row shows anything. Tapping cell i calls setScore(i), which restyles all ten
 * cells from the current style fields and fires the listener.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.example.common_base.base.BaseApplication
import com.aldetix.jingtu.R
import com.aldetix.jingtu.databinding.TvFeedbackScoreLayoutBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class FeedbackScoreView(
    context: Context,
    attrs: AttributeSet?,
): LinearLayout(context, attrs) {
    /**
     * Stays 0 until a cell is tapped and is 1 to 10 afterwards; only setScore changes it.
     */
    var score = 0
        private set
        get() {
            return field
        }
    private val scoreList: ArrayList<TextView> = ArrayList(10)
    private var selectTextColor: Int = 0
    private var unselectTextColor: Int = 0
    private var selectTextBg = 0
    private var unselectTextBg = 0
    /**
     * A no-op by default, so taps made before a listener is set still restyle the cells.
     */
    private var onScoreChangedFun: ((Int) -> Unit) = {}

    init {
        // In the layout editor the cells are built at once for the preview; at runtime
        // construction leaves the row empty.
        if (isInEditMode) initView(context)
        selectTextColor = Color.parseColor("#211342")
        unselectTextColor = Color.parseColor("#FFFFFF")
        selectTextBg = R.drawable.bg_feedback_score_view_ss_selected
        unselectTextBg = R.drawable.bg_feedback_score_view_ss_unselected
    }

    private fun initView(context: Context) {
        (1..10).forEach { i ->
            val itView = TvFeedbackScoreLayoutBinding.inflate(LayoutInflater.from(context), null, false).root
            itView.text = i.toString()
            // Each cell gets a fixed 25 by 27 dp size, converted to pixels by AutoSizeUtils.
            itView.width = AutoSizeUtils.dp2px(BaseApplication.appContext, 25)
            itView.height = AutoSizeUtils.dp2px(BaseApplication.appContext, 27)
            itView.setOnClickListener {
                setScore(i)
            }
            addView(itView)
            scoreList += itView
        }
        // All cells start unselected, using whichever style fields are set when this runs.
        scoreList.forEach {
            it.setTextColor(unselectTextColor)
            it.setBackgroundResource(unselectTextBg)
        }
    }

    /**
     * The JVM name is changed so this method does not clash with the property's private setter,
     * which compiles to the same setScore(int) signature.
     */
    @JvmName("setScoreFn")
    private fun setScore(score: Int) {
        this.score = score

        // 前面的选中
        (0 until score).forEach { i ->
            scoreList[i].setTextColor(selectTextColor)
            scoreList[i].setBackgroundResource(selectTextBg)
        }
        // 后面没选中
        if (score < 10) {
            (score until 10).forEach { i ->
                scoreList[i].setTextColor(unselectTextColor)
                scoreList[i].setBackgroundResource(unselectTextBg)
            }
        }

        onScoreChangedFun(score)
    }

    fun setMod(modFlag: String) {
        when(modFlag) {
            "SAS_WZZF" -> {
                selectTextColor = Color.parseColor("#2B2B2B")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_ss_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_ss_unselected
            }
            "DULI" -> {
                selectTextColor = Color.parseColor("#211342")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_duli_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_duli_unselected
            }
            "ZYZF" -> {
                selectTextColor = Color.parseColor("#422F13")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_baiwen_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_baiwen_unselected
            }
            "BEWIN" -> {
                selectTextColor = Color.parseColor("#422F13")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_baiwen_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_baiwen_unselected
            }
            "CHANNEL" -> {
                selectTextColor = Color.parseColor("#422F13")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_duli_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_channel_unselected
            }
            else -> {
                selectTextColor = Color.parseColor("#2B2B2B")
                unselectTextColor = Color.parseColor("#FFFFFF")
                selectTextBg = R.drawable.bg_feedback_score_view_duli_selected
                unselectTextBg = R.drawable.bg_feedback_score_view_duli_unselected
            }
        }
        // The cells are built after the style fields change, so they start with the chosen
        // unselected look.
        initView(context)
    }

    fun setOnScoreChangeListener(listener: (Int) -> Unit) {
        this.onScoreChangedFun = listener
    }
}
