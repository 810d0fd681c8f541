package com.aldetix.jingtu.data.bean.sys

import com.aldetix.jingtu.R

/**
 * 精精
 * pji_start_date	预期开始时间	YYYYMMDD
 * pji_end_date	预期结束时间	YYYYMMDD
 * pji_node_one	阶段1达成值	达成值 小于 阶段1为煦柔，如pji_node_one = 200, 0<pji_amt<=200
 * pji_node_two	阶段2达成值	达成值 小于 阶段2则为顽皮，如pji_node_two = 5000，200<pji_amt<=5000
 * pji_amt_max	阶段3达成值	达成目标的预期值，大于 阶段2为蜜神 如10000
 * pji_amt	当前达成值	当前总成就值 单位 分 如 250
 */
data class JingJingStatus(
    //预期开始时间
    val pjiStartDate: String,
    //预期结束时间
    val pjiEndDate: String,
    //阶段1达成值，小于阶段1为煦柔
    val pjiNodeOne: Int,
    //阶段2达成值，小于阶段2为顽皮
    val pjiNodeTwo: Int,
    //阶段3达成值
    var pjiAmtMax: Int,
    //当前达成值 单位 分
    var pjiAmt: Int
) {

    fun getDurationDate(): String {
        return getFormatedDate(pjiStartDate) + "-" + getFormatedDate(pjiEndDate)
    }

    //格式化
    private fun getFormatedDate(date: String): String {
        var resultDate = ""
        // The date must be at least 8 characters in YYYYMMDD form, or substring throws. The month
        // drops a leading zero but the day keeps it, so month 03 and day 07 give 3月07日.
        val year = date.substring(0, 4)
        var month = date.substring(4, 6)
        if (month.startsWith("0")) {
            month = month.substring(1, 2)
        }
        var day = date.substring(6, 8)
        resultDate = year + "年" + month + "月" + day + "日"
        return resultDate
    }

    //获得当前所在状态
    fun getStatusStage(): Int {
        // Boundaries are inclusive, so an amount equal to a node stays in the lower stage.
        // Anything above pjiNodeTwo is stage 2, even past pjiAmtMax.
        if (pjiAmt <= pjiNodeOne) {
            return 0
        }

        if (pjiAmt <= pjiNodeTwo) {
            return 1
        }

        if (pjiAmt <= pjiAmtMax) {
            return 2
        }
        return 2
    }

    //获得当前进度比例
    fun getPerCentInCurrent(): Float {
        // With pjiNodeOne 200, pjiNodeTwo 5000 and pjiAmt 250, this is stage 1: 50 / 4800 ≈
        // 0.0104. Equal nodes give float Infinity or NaN, not an exception.
        return when (getStatusStage()) {
            0 -> {
                pjiAmt.toFloat() / pjiNodeOne.toFloat()
            }

            1 -> {
                (pjiAmt - pjiNodeOne).toFloat() / (pjiNodeTwo - pjiNodeOne).toFloat()
            }

            2 -> {
                val per = (pjiAmt - pjiNodeTwo).toFloat() / (pjiAmtMax - pjiNodeTwo)
                // An amount past pjiAmtMax yields 1 rather than a ratio above 1.
                if (per > 1) 1F else per
            }

            else -> 1F
        }
    }

    //获得当前精精状态图标
    fun getStatusImageRes(): Int {

        when (getStatusStage()) {
            0 -> {
                return R.drawable.icon_jingjing_status_cry
            }

            1 -> {
                return R.drawable.icon_jingjing_status_naughty
            }

            2 -> {
                return R.drawable.icon_jingjing_status_god
            }

            else -> {
                return R.drawable.icon_jingjing_status_god
            }
        }

    }
}
