/*
 * Serializable holder of a shop list and an end date, which has no default and must be supplied.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel

import java.io.Serializable

data class InviteInfoResp(
    var shopList: List<ShopInfoModel> = mutableListOf(),
    var endDate: String
) : Serializable
