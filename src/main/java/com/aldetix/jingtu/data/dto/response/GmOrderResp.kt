package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * @Description : GM排期任务基础实体模型
 */
data class GmOrderResp(
    val mriId: String = "", //拍摄记录
    val mriName: String = "",
    val msiId: String = "", //哪一天
    var msiName: String = "",
    val msiDate: String = "",
    val msiStartTime: String = "", //如果等于""表示全天
    var timeTag: Int = 0, //时间缝隙标识
    val timeName: String = "",
    var usrStayNum: Int = 0, //留存用户数
    var usrTotalNum: Int = 0, //参与用户数
    var orderLevel: Int = 0, //排期等级
    val msoId: String = "", //排期ID
    val gmId: String = "",
    val gmNickName: String = "",
    var msiType: Int = 9, //GM排期任务类型
    val userList: List<GmOrderUser> = emptyList()
) : Serializable
