/*
 * Bundles craft records with a version string and enum lists for item type, rarity and tag, all
 * empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.net.json.response.EnumsByListResp
import java.io.Serializable

/**
 * Enum lists are typed ArrayList, so callers can add entries in place. craftInfoList is a
 * read-only List and changes only by reassignment.
 */
data class CraftListResp(
    var craftInfoList: List<CraftInfoResp> = arrayListOf(),
    var craftVersion: String = "",
    var itemTypeEnumList: ArrayList<EnumsByListResp.ListInfo> = arrayListOf(),
    var itemRarityEnumList: ArrayList<EnumsByListResp.ListInfo> = arrayListOf(),
    var itemTagEnumList: ArrayList<EnumsByListResp.ListInfo> = arrayListOf()
) : Serializable
