package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * All fields have defaults, redSts starting at 1; only redFlag, redLevel and redSts stay mutable.
 */
data class DataList(
    val redName: String = "",//对象名
    val redHead: String = "",//头图路径
    val redType: String = "",//对象类型
    val redVersion: String = "",//所属版本
    var redFlag: String = "",//标记
    val redPath: String = "",//路径
    val redOpenMethod: String = "",//方式
    val redDesc: String = "",//描述
    var redLevel: Int = 0,//密级
    var redSts: Int = 1,//状态
) : Serializable
