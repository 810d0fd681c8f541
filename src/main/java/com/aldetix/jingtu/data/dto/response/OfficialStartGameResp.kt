/*
 * Serializable response carrying a room-info list that defaults to empty, plus two required
 * strings.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class OfficialStartGameResp(
    val merUserRoomInfoList: MutableList<OfficialStartGameDetailResp> = mutableListOf(),
    val mriId: String,
    val showOnlineNotice: String
): Serializable
