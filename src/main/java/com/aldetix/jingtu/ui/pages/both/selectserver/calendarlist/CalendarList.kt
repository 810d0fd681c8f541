/*
 * A scrollable date-range picker that builds a title and a week grid for each month when it is
 * constructed, and stores each real day's TextView in dayViews under its yyyyMMdd key. A click
 * goes through onDayClick, which updates startDate and endDate and fires the listener once a range
 * is complete. refresh then recolours every stored day. The keys are fixed-width digit strings, so
 * plain string comparison orders them as dates.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.calendarlist

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期区间选择：按月列出日期（今天前后各 [MONTHS_AROUND] 个月），第一次点选起始日，
 * 第二次点选结束日（早于起始日时改为新的起始日）。日期都用 yyyyMMdd。
 */
class CalendarList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Only real days are stored. Blank padding cells are left out, so refresh never touches them.
     */
    private val dayViews = mutableMapOf<String, TextView>()

    /**
     * An empty string means not chosen yet; onDayClick, refresh and getSelectState all test for
     * that.
     */
    private var startDate = ""
    private var endDate = ""
    private var onDateSelected: ((String, String) -> Unit)? = null

    init {
        // 宽度随父布局，最少 300dp
        content.minimumWidth = dp(300)
        addView(content)
        buildMonths()
    }

    /** 选好起止两天时回调 (起始日, 结束日) */
    fun setOnDateSelected(listener: (String, String) -> Unit) {
        onDateSelected = listener
    }

    /** 预先选中一个区间 */
    fun setSelectDate(sDate: String, eDate: String) {
        // The values are not checked. A date outside the built months matches no cell and is
        // simply not highlighted.
        startDate = sDate
        endDate = eDate
        refresh()
    }

    /** 起止两天都已选好 */
    fun getSelectState(): Boolean = startDate.isNotEmpty() && endDate.isNotEmpty()

    private fun onDayClick(date: String) {
        // The selection starts over when nothing is chosen, when a range is already complete, or
        // when the tap falls before the start. With the start on the 10th and no end, tapping the
        // 3rd of that month restarts at the 3rd, while tapping the 20th closes the range. Tapping
        // the start day again gives a one-day range.
        if (startDate.isEmpty() || endDate.isNotEmpty() || date < startDate) {
            startDate = date
            endDate = ""
        } else {
            endDate = date
            onDateSelected?.invoke(startDate, endDate)
        }
        refresh()
    }

    private fun refresh() {
        dayViews.forEach { (date, view) ->
            val selected = date == startDate || date == endDate
            // The strict comparisons keep both ends out of inRange so they get the selected
            // colour. With no end set, no day is in range.
            val inRange = endDate.isNotEmpty() && date > startDate && date < endDate
            view.setBackgroundColor(
                when {
                    selected -> Color.parseColor("#3D4456")
                    inRange -> Color.parseColor("#E8E8E8")
                    else -> Color.TRANSPARENT
                }
            )
            view.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
        }
    }

    private fun buildMonths() {
        // Anchoring to day 1 makes every clone the first of its month, which addMonth needs to
        // work out the weekday offset.
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -MONTHS_AROUND)
        }
        // MONTHS_AROUND * 2 + 1 gives 13 months: six before, the current one, and six after.
        repeat(MONTHS_AROUND * 2 + 1) {
            addMonth(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
    }

    private fun addMonth(first: Calendar) {
        content.addView(TextView(context).apply {
            text = "${first.get(Calendar.YEAR)}年${first.get(Calendar.MONTH) + 1}月"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setPadding(dp(12), dp(8), dp(12), dp(4))
        })
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 周日为一周的第一列
        val offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        var row: LinearLayout? = null
        // cell counts grid positions including the leading blanks. Every seventh cell opens a new
        // row, and cell 0 always does, so row is set before it is used.
        for (cell in 0 until offset + days) {
            if (cell % 7 == 0) {
                row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                content.addView(row)
            }
            val day = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                layoutParams = LinearLayout.LayoutParams(0, dp(36), 1f)
            }
            if (cell >= offset) {
                // Cell number offset maps to day 1. With offset 3, cell 3 is the 1st and cell 9 is
                // the 7th.
                val date = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, cell - offset + 1) }
                val key = format.format(date.time)
                day.text = (cell - offset + 1).toString()
                day.setOnClickListener { onDayClick(key) }
                dayViews[key] = day
            }
            row!!.addView(day)
        }
        // 补满最后一行，使各列等宽
        val rest = (7 - (offset + days) % 7) % 7
        repeat(rest) {
            row!!.addView(TextView(context).apply { layoutParams = LinearLayout.LayoutParams(0, dp(36), 1f) })
        }
    }

    /**
     * Converts dp to pixels with this view's display metrics and drops the fraction.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        /** 今天所在月的前后各几个月 */
        const val MONTHS_AROUND = 6
    }
}
