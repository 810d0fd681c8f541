/*
 * Serializable response pairing an integer count with a StoryInfoResp list, both held in read-only
 * val properties.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchStoryResp(
    val totalCount: Int = 0,
    val storyList: MutableList<StoryInfoResp> = mutableListOf()
) : Serializable
