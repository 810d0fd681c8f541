/*
 * Serializable date entry whose two Int fields both default to 1.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class OfficialTimeList(
    val sviDate: String = "",
    val sviVacation: Int = 1,
    val sviWeekNum: Int = 1
): Serializable
