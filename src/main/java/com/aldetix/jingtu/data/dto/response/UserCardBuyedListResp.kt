/*
 * Pairs a purchased-card list with a separately supplied total count; serializing it requires the
 * list elements to be serializable too.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.card.UserCardBuyedListModel
import java.io.Serializable

data class UserCardBuyedListResp(
    var cardBuyedList: List<UserCardBuyedListModel> = ArrayList(),  // 已购卡列表
    var totalCount: Int                                            // 已购卡总数
): Serializable
