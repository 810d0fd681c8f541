/*
 * Serializable record whose three string fields are all required, with no defaults.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class OfficialTraitResp(
    //特质ID
    val trtId: String,
    //特质名称
    val trtName: String,
    //特质描述
    val trtDesc: String
): Serializable
