/*
 * Holds a source and a target integer value for an asset change, Serializable.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class UserChangeAssetResp(
    var sourceValue: Int,
    var targetValue: Int,
): Serializable
