package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard

import java.io.Serializable

/**
 * 玩家
 *    -我的补给卡列表
 **/
data class UserMyCardListModel(
    val pciId: String = "",//权益id
    val dciName: String = "",//权益法名称
    val pciDesc: String = "",//权益描述
    val pciStartDate: String = "",//有效起始日期
    val pciEndDate: String = "",//有效结束日期
    var dciLevel: Int,//订阅等级
    var pciNum: Int//拥有权益数量

) : Serializable
