package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor; Serializable lets
 * the whole object be written out together.
 */
data class StoryInfoResp(
    var styId: String = "",
    var rulId: String = "", // 规则id
    var styName: String = "", // 故事名称
    var styAuthor: String = "", // 作者名称
    var styVersion: Int = 20240101, // 故事版本
    var styDate: String = "", // 故事发布时间
    var modId: String = "", // 作者id
    var modFlag: String = "", // 角色flag
    var modName: String = "", // 作者名称
    var styTime: String = "", // 游玩时长
    var styType: String = "", // 游玩类型
    var styTypeName: String = "", // 游玩类型名称
    var stySts: String = "", // 故事状态
    var styPerNum: String = "", // 游玩人数
    var styDesc: String = "", // 故事简介
    var styHead: String = "", // 故事封面
    var styStoryPath: String = "", // 剧本
    var styLinkPath: String = "", // 流程图
    var styOrderPath: String = "", // 表格
    var gmStyId: String = "", // 委托书id
    var isCollected: Int = 0, // 0代表已收藏，1代表未收藏
    var styLevel: Int = 0, // 故事等级
    var styLevelName: String = "", // 故事等级名称
) : Serializable {
    companion object {
        /**
         * Builds a new list on each call, so a caller that casts and edits it changes no shared
         * copy.
         */
        fun getLevelList(): List<String> {
            return mutableListOf("官方精品", "官方出品", "官方共享", "原创共享", "原创自用")
        }
    }
}
