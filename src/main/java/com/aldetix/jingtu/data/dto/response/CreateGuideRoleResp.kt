package com.aldetix.jingtu.data.dto.response

/**
 * 创建入门用户返回
 */
data class CreateGuideRoleResp(
    val rolId: String     // 用户rolId
)
