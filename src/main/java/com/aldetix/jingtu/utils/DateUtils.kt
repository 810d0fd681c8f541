/*
 * Formats the current time and compares or shifts dates in the compact digit formats the class
 * comment names. Every format and parse call builds its own SimpleDateFormat with Locale.CHINA in
 * the device's default time zone, so no formatter is shared between calls; the difference helpers
 * parse both strings strictly and return 0 as soon as either one fails.
 */
package com.aldetix.jingtu.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期工具：接口里的日期是 yyyyMMdd，时间 HHmmss，日期时间 yyyyMMddHHmmss。
 */
object DateUtils {

    private fun format(pattern: String, date: Date = Date()): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun parse(pattern: String, text: String?): Date? =
        try {
            // Strict parsing rejects impossible values such as month 13; only the first
            // pattern.length characters are read, so a yyyyMMddHHmmss string also parses as a
            // yyyyMMdd date.
            if (text.isNullOrEmpty()) null
            else SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }
                .parse(text.take(pattern.length))
        } catch (e: Exception) {
            null
        }

    /** 月份数字 -> 中文月份，与各页面的月份筛选项一致 */
    @JvmField
    val MONTH_MAP: Map<Int, String> = linkedMapOf(
        1 to "一月", 2 to "二月", 3 to "三月", 4 to "四月", 5 to "五月", 6 to "六月",
        7 to "七月", 8 to "八月", 9 to "九月", 10 to "十月", 11 to "十一月", 12 to "十二月"
    )

    /** 星期数字（1 周一 … 7 周日）-> 中文 */
    @JvmField
    val WEEK_MAP: Map<Int, String> = linkedMapOf(
        1 to "周一", 2 to "周二", 3 to "周三", 4 to "周四", 5 to "周五", 6 to "周六", 7 to "周日"
    )

    @JvmStatic
    fun getCurrentDateYYYYMMDD(): String = format("yyyyMMdd")

    /** 今天，形如 2024-03-15 */
    @JvmStatic
    fun getCurrentDateYYYY_MM_DD(): String = format("yyyy-MM-dd")

    @JvmStatic
    fun getCurrentDateYYYYMM(): String = format("yyyyMM")

    @JvmStatic
    fun getCurrentDateHHMMSS(): String = format("HHmmss")

    @JvmStatic
    fun getCurrentDateYYYYMMDDHHMMSS(): String = format("yyyyMMddHHmmss")

    /**
     * end 与 start（yyyyMMdd）相差的天数，end 在后为正；无法解析时为 0。
     */
    @JvmStatic
    fun getDay(end: String?, start: String?): Int {
        val e = parse("yyyyMMdd", end) ?: return 0
        val s = parse("yyyyMMdd", start) ?: return 0
        // toDays truncates toward zero, so 36 hours apart counts as 1 day, and an earlier end
        // gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(e.time - s.time).toInt()
    }

    /**
     * end 与 start（yyyyMMddHHmmss）相差的整小时数，end 在后为正；无法解析时为 0。
     */
    @JvmStatic
    fun getHours(end: String?, start: String?): Int {
        val e = parse("yyyyMMddHHmmss", end) ?: return 0
        val s = parse("yyyyMMddHHmmss", start) ?: return 0
        // Partial hours are dropped the same way: 90 minutes apart gives 1.
        return TimeUnit.MILLISECONDS.toHours(e.time - s.time).toInt()
    }

    /**
     * date 加上 amount 个 field（Calendar 的字段，例如 Calendar.DAY_OF_YEAR）。
     */
    @JvmStatic
    fun addDateByTypeForDate(date: Date, amount: Int, field: Int): Date =
        Calendar.getInstance().apply {
            time = date
            // Calendar.add carries into larger fields and clamps the day, so adding one month to
            // the 31st lands on the last day of a shorter month.
            add(field, amount)
        }.time

    /**
     * date 减去 amount 个 field。
     */
    @JvmStatic
    fun minDateByTypeForDate(date: Date, amount: Int, field: Int): Date =
        addDateByTypeForDate(date, -amount, field)
}
