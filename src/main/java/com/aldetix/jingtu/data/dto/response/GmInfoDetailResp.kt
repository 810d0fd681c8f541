/*
 * Pairs an OfficialStoryInfoResp list with one OfficialGmInfoModel, defaulting to an empty list
 * and a no-argument instance.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import java.io.Serializable

data class GmInfoDetailResp(

    var gmStoryList: List<OfficialStoryInfoResp> = ArrayList(),

    var gmInfo: OfficialGmInfoModel = OfficialGmInfoModel(),
)
    :Serializable
