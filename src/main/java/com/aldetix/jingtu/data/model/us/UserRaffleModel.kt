/*
 * Holds one raffle's details for a user, with its item, an optional wish item, the drawn items and
 * the user's draw records, as a mutable Serializable value.
 */
package com.aldetix.jingtu.data.model.us

import com.aldetix.jingtu.data.dto.response.ItemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import java.io.Serializable

/**
 * Only wishItemInfo and itmInfo lack defaults, so every caller must pass both, and wishItemInfo
 * may be null.
 */
data class UserRaffleModel(
    var driId : String = "",
    var driName : String = "",
    var driPrice : Int = 0,
    var driType : String = "",
    var driStartDate : String = "",
    var driEndDate : String = "",
    var modFlag : String = "",
    var gruValue : Int = 0,
    var drmMax : Int = 0,
    var wishItemInfo : ItemResp?,
    var itmInfo : ItemModel,
    var gruId : String = "",
    var itmId : String = "",
    var itmNum : Int = 0,
    var drmPick : Int = 65,//個別商品的中獎機率
    var ssItemList : List<ItemResp> = ArrayList(),//隨機結果中籤出的商品
    var raffleGoodList : List<UserRaffleGoodModel> = ArrayList()//客戶該款抽卡紀錄
) : Serializable
