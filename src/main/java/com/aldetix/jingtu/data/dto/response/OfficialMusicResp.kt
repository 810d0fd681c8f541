package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * All fields are mutable strings that default to empty; dmiUrl is kept as plain text, not parsed.
 */
data class OfficialMusicResp(
    // OfficialMusic ID
    var dmiId: String = "",
    // OfficialMusic 名称
    var dmiName: String = "",
    // URL
    var dmiUrl: String = "",
    // Tab 名称
    var tabName: String = "",
    // Tab 值
    var tabValue: String = "",
    // 主题
    var dmiTheme: String = "",
    // 场景
    var dmiScene: String = ""
) : Serializable
