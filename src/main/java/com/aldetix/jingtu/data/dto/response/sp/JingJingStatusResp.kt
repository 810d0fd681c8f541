/*
 * Derives display values from pjiAmt measured against two thresholds and a maximum. statusStage
 * picks the stage, and perCentInCurrent and statusImageRes both branch on it.
 */
package com.aldetix.jingtu.data.dto.response.sp

import com.aldetix.jingtu.R

data class JingJingStatusResp(
    val pjiStartDate: String,
    val pjiEndDate: String,
    val pjiNodeOne: Int,
    val pjiNodeTwo: Int,
    var pjiAmtMax: Int,
    var pjiAmt: Int
) {

    /**
     * Both dates must be yyyyMMdd strings of at least eight characters, or substring throws.
     */
    val durationDate: String
        get() = "${getFormatedDate(pjiStartDate)}-${getFormatedDate(pjiEndDate)}"

    // Turns a yyyyMMdd date into "yyyy年M月dd日", dropping a leading zero from the month
    private fun getFormatedDate(date: String): String {
        val year = date.substring(0, 4)
        var month = date.substring(4, 6)
        month = if (month.startsWith("0")) month.substring(1, 2) else month
        val day = date.substring(6, 8)
        return year + "年" + month + "月" + day + "日"
    }

    /**
     * Boundaries are inclusive: an amount equal to pjiNodeOne is still stage 0, and one equal to
     * pjiNodeTwo is still stage 1.
     */
    val statusStage: Int
        get() = if (pjiAmt <= pjiNodeOne) 0 else if (pjiAmt <= pjiNodeTwo) 1 else 2


    val perCentInCurrent: Float
        get() = when (statusStage) {
            0 -> pjiAmt.toFloat() / pjiNodeOne.toFloat()

            // Progress within the stage's own band, e.g. nodes 100 and 300 with amount 200 give
            // 100/200 = 0.5.
            1 -> (pjiAmt - pjiNodeOne).toFloat() / (pjiNodeTwo - pjiNodeOne).toFloat()

            2 -> {
                val f = (pjiAmt - pjiNodeTwo).toFloat() / (pjiAmtMax - pjiNodeTwo).toFloat()
                // A fraction above 1, meaning pjiAmt beyond pjiAmtMax, is reported as 1.
                if (f > 1.0f) 1.0f else f
            }

            else -> 1.0f
        }

    val statusImageRes: Int
        get() = when (statusStage) {
            0 -> R.drawable.icon_jingjing_status_cry
            1 -> R.drawable.icon_jingjing_status_naughty
            else -> R.drawable.icon_jingjing_status_god
        }

}
