package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder

import java.io.Serializable

/**
 * 门店场次
 */
data class ShopTimeModel(
    val mstId: String = "",
    val msiId: String = "",
    val sviDate: String = "",
    var timeName: String = "",
    val timeValue: String = "",
    var timeTag: Int = 0,
    var timePrice: Int = 0,
    var sviVacation: Int = 0,
    var sviWeekNum: Int = 0,
    var timeMinNum: Int = 0,
    var timeMaxNum: Int = 0,
): Serializable
