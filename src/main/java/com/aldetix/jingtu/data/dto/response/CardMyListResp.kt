package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard.UserMyCardListModel

import java.io.Serializable

/**
 * @Comment: 用户卡片查询响应
 */
data class CardMyListResp(
    var usrCardInfoList: MutableList<UserMyCardListModel> = mutableListOf(),
    var totalCount: Int
): Serializable
