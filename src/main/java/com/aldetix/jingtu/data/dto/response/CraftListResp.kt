package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.data.dto.response.sp.EnumsListResp
import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor exists. Nested list elements must be
 * Serializable too.
 */
data class CraftListResp(
    var craftInfoList: List<CraftInfoResp> = arrayListOf(),
    var craftVersion: String = "",
    var itemTypeEnumList: ArrayList<EnumsListResp.ListInfo> = arrayListOf(),
    var itemRarityEnumList: ArrayList<EnumsListResp.ListInfo> = arrayListOf(),
    var itemTagEnumList: ArrayList<EnumsListResp.ListInfo> = arrayListOf()
) : Serializable
