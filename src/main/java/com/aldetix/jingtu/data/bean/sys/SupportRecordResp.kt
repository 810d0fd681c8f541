package com.aldetix.jingtu.data.bean.sys

/**
 * 镜精粉丝支持记录
 */
data class SupportRecordResp(val userOrderList: List<SupportRecord>)
