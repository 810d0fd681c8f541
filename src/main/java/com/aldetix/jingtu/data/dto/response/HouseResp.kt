/*
 * Serializable wrapper for a room list that starts empty when none is supplied.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class HouseResp(
    var roomList: List<RoomInfoResp> = mutableListOf()
) : Serializable
