package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * 创建自定义物品
 */
data class CreateCustomItemResp(
    var gmItmId: String = "",       // gameItemId 具有dataItemId的生物的物品id
    var rolItmId: String = "",      // rolItemId  单个物品id
    var itmId: String = ""          // 干净的物品id
) : Serializable
