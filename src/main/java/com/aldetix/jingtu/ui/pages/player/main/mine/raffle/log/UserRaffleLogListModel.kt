/*
 * Holds one user raffle log entry as a Serializable data record.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log

import java.io.Serializable

/**
 * Only drlType has no default and must always be passed; the other fields default to empty
 * strings.
 */
data class UserRaffleLogListModel(
    val grlId: String = "", //抽奖ID
    val grlDate: String = "", //抽奖日期
    val grlTime: String = "", //抽奖时间
    val drlType: Int, //抽奖获得类型
    val raffleResult: String = "", //抽奖获得内容
    val modFlag: String = "", //修改标志
    val driName: String = "", //获得项目名
) : Serializable
