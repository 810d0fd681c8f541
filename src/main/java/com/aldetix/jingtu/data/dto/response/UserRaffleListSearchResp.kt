package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.data.model.us.UserRaffleModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel

/**
 * 用户详情-晶屑转换
 *
 */
data class UserRaffleListSearchResp(
       // 已拥有官方个数
       var officialNum:Int,
    // 晶屑转换-晶屑抽奖卷数量
       var puaValue:Int,
    // 晶屑转换-代币
       var puaValueDebris:Int,
    // 是否活动期间
       var isActivity:Int = -1,
       var userItemList: MutableList<ItemResp> = mutableListOf(),
       var raffleInfoList: MutableList<UserRaffleModel> = mutableListOf(),
       var shopList: MutableList<ShopInfoModel> = mutableListOf()

)
