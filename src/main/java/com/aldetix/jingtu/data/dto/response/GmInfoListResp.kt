/*
 * Wraps a list of OfficialGmInfoModel entries, empty by default, as a Serializable response.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import java.io.Serializable

data class GmInfoListResp(

    var gmInfoList: List<OfficialGmInfoModel>  = ArrayList()
)
    :Serializable
