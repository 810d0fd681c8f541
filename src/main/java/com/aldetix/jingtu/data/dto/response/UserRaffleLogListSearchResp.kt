package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log.UserRaffleLogListModel

/**
 * 晶屑抽奖页面-抽奖记录
 *
 */
data class UserRaffleLogListSearchResp(
    // 总条数
    var totalCount:Int,

    var raffleLoglist: MutableList<UserRaffleLogListModel> = mutableListOf()

)
