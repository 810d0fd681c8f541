/*
 * Wraps a reassignable list of OfficialStoryInfoResp entries that may be null, empty by default.
 */
package com.aldetix.jingtu.data.dto.response

data class GmStoryPlanListResp(
    // 所有故事信息
    var gmStoryList: List<OfficialStoryInfoResp?> = mutableListOf()
): java.io.Serializable
