package com.aldetix.jingtu.ui.pages.player.main.home.shoplist

import java.io.Serializable

/**
 * 门店信息
 */
data class UserShopInfoModel(
    var msiId:String="",//门店id
    var msiName:String="",//门店名称

) :Serializable
