/*
 * Turns a feedback-game response into a display model whose label shows a month.day and a
 * start–end range four hours long. The model also keeps the raw concatenated date and time string.
 * The date and start time are parsed together and read back through a Calendar in the device's
 * default time zone.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.aldetix.jingtu.data.dto.response.ToFeedbackGameResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class ToFeedbackGamesResp2ModelMapper @Inject constructor() :
    Mapper<ToFeedbackGameResp, ToFeedbackGameModel> {
    override fun map(input: ToFeedbackGameResp): ToFeedbackGameModel {
        return convert2Model(input)
    }

    private fun convert2Model(resp: ToFeedbackGameResp): ToFeedbackGameModel {
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        // The two strings are concatenated and parsed as yyyyMMddHHmmss, so a start time of 193000
        // reads as 19:30.
        val date = format.parse("${resp.msiDate}${resp.msiStartTime}")
        val calendar = Calendar.getInstance()
        calendar.time = date
        // MONTH is zero-based, hence the +1. Neither part is zero-padded, so the label reads like
        // 3.5.
        val dateStr = "${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DAY_OF_MONTH]}"
        val startStr =
            "${getZeroTimeStr(calendar[Calendar.HOUR_OF_DAY])}:${getZeroTimeStr(calendar[Calendar.MINUTE])}"
        // The end time can wrap past midnight: a 22:30 start gives 02:30, while the date label
        // still shows the start day.
        calendar.add(Calendar.HOUR_OF_DAY, 4)
        val endStr =
            "${getZeroTimeStr(calendar[Calendar.HOUR_OF_DAY])}:${getZeroTimeStr(calendar[Calendar.MINUTE])}"
        return ToFeedbackGameModel(
            resp.looId,
            resp.styName,
            "$dateStr  $startStr-$endStr",
            "${resp.msiDate}${resp.msiStartTime}",
            resp.modFlag,
            resp.looPrice,
            resp.gmId,
            resp.gmHead,
            resp.gmSex,
            resp.gmNickName,
            resp.msiDate,
            resp.msiType
        )
    }

    /**
     * Pads values below 10 with a single leading zero, so 7 becomes "07" and 15 stays "15".
     */
    fun getZeroTimeStr(int: Int): String {
        return if (int < 10) "0$int" else int.toString()
    }

}
