package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel

import java.io.Serializable

/**
 * 订单数据
 *
 */
data class UserOrderListResp(
    // 订单数据
    var userOrdersList:MutableList<GmWorkOrderModel> = mutableListOf(),
    // 订单个数
    var userOrderNum:Int,
    // 总条数
    var totalCount:Int,
    // 关注的陪玩总人数
    var followedNum:Int,
    // 粉丝总人数
    var fansNum:Int,
    // 当前用户访问关注状态
    var followStt:Int,
    // 用户在陪玩的状态
    var fanStt:Int,
    // 陪玩ID
    var looId:String,
    // 陪玩价格
    var looPrice:Int,
    // 陪玩昵称
    var usrNickName:String,
    // 用户头像地址
    var usrHead:String,
    // 陪玩头像地址
    var gmHead:String,
    // 用户性别
    var usrSex :String,
    // 陪玩级别
     var  msiType:Int,
    // 官方陪玩等级
     var  officialGmLevel:Int

) : Serializable
