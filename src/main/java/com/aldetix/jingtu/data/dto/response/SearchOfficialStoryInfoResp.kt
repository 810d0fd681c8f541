/*
 * Serializable response pairing an OfficialStoryInfoResp list with a separate integer count, both
 * defaulted.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchOfficialStoryInfoResp(
    var storyList: MutableList<OfficialStoryInfoResp> = mutableListOf(),
    var totalCount: Int = 0
) : Serializable
