package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * 功能：复制成功后资产ID信息
 */
data class CopyItemResp(
    var itmId: String = "",
    var gmItmId: String = "",
): Serializable
