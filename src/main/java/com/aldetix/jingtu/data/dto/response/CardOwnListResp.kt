package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardOwnModel

import java.io.Serializable

/**
 * @Comment: 用户卡片所有权查询响应
 */
data class CardOwnListResp(
    var cardOwnList: MutableList<UserCardOwnModel> = mutableListOf(),
    var totalCount: Int
): Serializable
