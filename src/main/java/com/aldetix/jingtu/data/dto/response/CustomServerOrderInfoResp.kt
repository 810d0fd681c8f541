/*
 * Serializable data holder for a required start and end query date, kept as plain Strings, with
 * story and info lists that default to empty.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import java.io.Serializable

data class CustomServerOrderInfoResp(
    var storyList: List<OfficialStoryInfoResp> = ArrayList(),
    var queryStartDate: String,
    var queryEndDate: String,
    var gmInfoList: List<OfficialGmInfoModel> = ArrayList(),

) : Serializable
