/*
 * Wraps a mutable list of AiStoryModel entries that starts empty and implements
 * java.io.Serializable.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryModel
import java.io.Serializable

data class AiStoryListResp(
    var aiStoryList: MutableList<AiStoryModel> = mutableListOf()
) : Serializable
