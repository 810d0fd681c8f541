/*
 * Response holding shop and official Gm info lists plus the query's start and end dates as
 * strings.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import java.io.Serializable

/**
 * Both lists default to empty; the two date strings have no default and must be given.
 */
data class ShopListResp(
    var shopList: MutableList<ShopInfoModel> = mutableListOf(),
    var queryStartDate: String,
    var queryEndDate: String,
    var gmInfoList: MutableList<OfficialGmInfoModel> = mutableListOf()
) : Serializable
