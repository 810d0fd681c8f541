/*
 * Carries province and city codes with a shop list whose entries may be null; every field defaults
 * to empty.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel

data class GmShopListResp(
    // 市级ID
    val usrCityCode: String = "",

    // 省级ID
    val usrProvinceCode: String = "",

    // 商店集合
    var shopInfoList: List<UserShopListModel?> = mutableListOf(),
): java.io.Serializable
