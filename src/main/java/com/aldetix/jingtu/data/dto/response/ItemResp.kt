/*
 * Holds one item record from a response in mutable fields that all have defaults. It turns its raw
 * type and rarity codes into display text through lookup maps in GameInfoData. Marking it
 * Serializable lets Java serialization write it out.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.data.GameInfoData
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; the defaults are not
 * uniform, since itmBelong and isMagic start at 1, officialCheck at -1, and csiId and timeStamp at
 * "0".
 */
data class ItemResp(
    var usrItmId: String = "",
    var itmName: String = "",
    var itmDesc: String = "",
    var itmExplain: String = "",
    var itmPrice: Int = 0,
    var itmType: String = "",
    var itmWeight: Int = 0,//物品重量
    var itmCount: Int = 0,
    var itmRarity: String = "",
    var itmMethod: Int = 0,//物品使用方法
    var itmDurValue: Int = 0,//物品耐久度
    var itmDurMax: Int = 0,//物品最大耐久度
    var gmItmId: String = "",
    var rolItmId: String = "",
    var itmId: String = "",
    var rolId: String = "",
    var bagId: String = "",
    var romItmId: String = "",
    var itmBelong: Int = 1,
    var isBelong: String = "",
    var shpItmId: String = "",
    var itmUnlockGmId: String = "",
    var gmNickName: String = "",
    var gmHead: String = "",
    var usrNickName: String = "",
    var usrHead: String = "",
    var itmStt: Int = 0,
    var itmDescSecret: String = "",
    var isShop: Int = 0,//是否是商店物品
    var itmTag: String = "",
    var itmDurTemp: Int = 0,//物品临时耐久度
    var modFlag: String = "",
    var styName: String = "",
    var officialCheck: Int = -1, //审核状态
    var officialRefuseReason: String = "",//审核不通过的原因
    var isMagic: Int = 1,
    var itmNumMagic: Int = 0,//使用次数
    var itmNameOfficial: String = "",//官方名称
    var itmDescOfficial: String = "",//官方描述
    var itmNameMagic: String = "",//开启技能后的物品名称
    var itmDescMagic: String = "",//开启技能后的物品描述
    var isTrade: Int = 0, //是否可交易
    var itmFixPrice: Int = 0,//物品原价
    var csiId: String = "0",//系列id
    var csiName: String = "",//系列名称
    var timeStamp: String = "0",
    var itmSort: Int = 0,
    var isHaveEnoughWeight: Int = 0,//负重是否超出上限
    var itmLevel: Int = 0, //物品等级
    var gubId: String = "",//物品分组id
    var dbiId: String = "",
    var itmUrl: String = ""//物品图片url
) : Serializable {

    // Uses itmType as a key into GameInfoData.ITEM_TYPE; a code with no entry yields a single
    // space instead of null, so callers always receive a non-null string.
    fun getType(): String {
        return GameInfoData.ITEM_TYPE[itmType] ?: " "
    }

    // Looks up itmRarity in GameInfoData.RARITY_TYPE the same way, falling back to a single space
    // for codes missing from the map.
    fun getRarity(): String {
        return GameInfoData.RARITY_TYPE[itmRarity] ?: " "

    }
}
