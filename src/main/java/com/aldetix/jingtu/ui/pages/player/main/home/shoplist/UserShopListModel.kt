package com.aldetix.jingtu.ui.pages.player.main.home.shoplist

import com.aldetix.jingtu.data.constants.CityConstant
import java.io.Serializable

/**
 * Every property has a default, so an instance can be built without arguments; shopList starts
 * empty and mutable.
 */
data class UserShopListModel(
    var msiId: String = "",
    var msiName: String = "",
    var msiCityCode: String = "",
    var mgiNameSimple: String = "",
    var msiUrl: String = "",
    var shopList: MutableList<UserShopInfoModel> = mutableListOf()
) : Serializable {
    // Falls back to "未定义" when the city code is not in the map
    val cityName: String get() = CityConstant.cityMap[msiCityCode] ?: "未定义"
}
