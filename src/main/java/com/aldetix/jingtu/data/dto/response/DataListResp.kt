/*
 * Serializable response pairing the user's Pua value and fragment count with lists of data
 * entries, equipment, items and the enum choices for skill and item type, rarity and tag.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.net.json.response.EnumsByListResp
import java.io.Serializable

/**
 * Only the two Int values must be passed; every list defaults to a new empty ArrayList.
 */
data class DataListResp(
    var puaValue: Int,//用户Pua值
    var puaValueDebris: Int,//用户Pua值碎片
    var jingtuDataList: List<DataList> = ArrayList(),//镜图怪-数据/资料列表
    var skillList: List<SkillOneResp> = ArrayList(),//装备
    var itemList: List<ItemResp> = ArrayList(),//道具
    var skillEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),//枚举列表类型-Skill
    var itemTypeEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),//枚举列表类型-Item-Type
    var itemRarityEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),//枚举列表类型-Item-Rarity
    var itemTagEnumList: ArrayList<EnumsByListResp.ListInfo> = ArrayList(),//枚举列表类型-Item-Tag
) : Serializable
