package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * GmOrderResp.userList 中的用户条目
 */
data class GmOrderUser(
    val usrId: String = "",
    val rolId: String = "",
    val rolName: String = "",
    val rolHead: String = "",
    var rolLevel: Int = 0,
    var leftDays: Int = -1,//-1代表未创建任务，0：任务过期；大于0：显示任务剩余天数
    var oldNums: Int = 0, //自由组团时：用户的老跟进量
    var newNums: Int = 0, //自由组团时：用户的新人跟进量

    var isGm: Boolean = false,
    var followStt: Int = 0 //跟进认领状态
) : Serializable
