/*
 * Bundles one ShopInfoModel, a string query date range and three model lists into one Serializable
 * object.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.ShopStoryInfoModel
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporder.ShopTimeModel
import java.io.Serializable

data class ShopInfoResp(
    var shopInfo: ShopInfoModel,
    var queryStartDate: String, //查询开始时间
    var queryEndDate: String,
    var gmInfoList: List<OfficialGmInfoModel> = arrayListOf(),
    var shopStoryLst: List<ShopStoryInfoModel> = arrayListOf(),
    var shopTimeList: List<ShopTimeModel> = arrayListOf()
) : Serializable {
}
