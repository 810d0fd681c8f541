/*
 * Pairs a mutable list of work plan entries with a list of official times, both empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class GmWorkPlanListResp(
    var gmWorkList: MutableList<GmWorkPlanList> = mutableListOf(),
    var officialTimeList: MutableList<OfficialTimeList> = mutableListOf(),
):Serializable
