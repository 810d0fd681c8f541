/*
 * Serializable data holder that pairs a required Int and item with item and enum lists, each
 * defaulting to a new empty list.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.net.json.response.EnumsByListResp
import java.io.Serializable

data class CustomItemInfoResp(
    var returnType: Int,
    var itemInfo: ItemResp,
    var itemList: List<ItemResp> = ArrayList(),
    var itemTypeEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),
    var itemRarityEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),
    var itemTagEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),
) : Serializable
