/*
 * Pairs a city code with its shop list and turns the code into a display name.
 */
package com.aldetix.jingtu.data.model.both.core

import com.aldetix.jingtu.data.constants.CityConstant
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel

import java.io.Serializable

data class CityModel(
    // 城市编码
    var msiCityCode: String = "",
    // 商店列表
    var shopList: MutableList<ShopInfoModel> = mutableListOf()
) : Serializable{
    // 获取城市名称
    fun getCityName(): String {
        // A code missing from CityConstant.cityMap gives the fallback name 未定义 instead of null.
        return CityConstant.cityMap[msiCityCode] ?: "未定义"
    }
}
