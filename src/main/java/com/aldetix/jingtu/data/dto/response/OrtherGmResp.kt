/*
 * Serializable wrapper holding a GmInfo list that defaults to an empty list.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class OrtherGmResp(
    val gmInfoList: List<GmInfo> = mutableListOf(),
): Serializable
