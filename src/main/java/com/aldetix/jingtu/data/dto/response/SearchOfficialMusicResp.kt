/*
 * Serializable response wrapping a mutable OfficialMusicResp list that starts empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchOfficialMusicResp(
    var musicInfoList: MutableList<OfficialMusicResp> = mutableListOf(),
) : Serializable
