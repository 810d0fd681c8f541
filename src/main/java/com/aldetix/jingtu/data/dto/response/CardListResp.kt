package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardModel

import java.io.Serializable

/**
 * @Comment: 卡片列表数据响应
 */
data class CardListResp(
    var cardInfoList: MutableList<UserCardModel> = mutableListOf(),
    var usrCardNum: Int,
): Serializable
