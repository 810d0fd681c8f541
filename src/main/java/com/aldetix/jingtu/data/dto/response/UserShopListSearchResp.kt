/*
 * Carries shop search results together with a province code.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.player.main.home.shoplist.UserShopListModel

/**
 * When no code is passed, msiProvinceCode takes the default "100001".
 */
data class UserShopListSearchResp(
    var shopInfoList: List<UserShopListModel> = ArrayList(),
    var msiProvinceCode: String ="100001" //各省编码
)
