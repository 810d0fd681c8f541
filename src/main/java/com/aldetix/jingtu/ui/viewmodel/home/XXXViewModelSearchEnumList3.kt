package com.aldetix.jingtu.ui.viewmodel.home

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.DatReadDetail
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.utils.DownloadUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun XXXViewModel.searchEnumList3(
    enumListInfo: MutableList<EnumsByListResp?>,
    modReadPath: String,
) {
    val enumListResult = coroutineScope {
        val enumResultAsync = async {
            // The file is saved under the same BEWIN_ name that is read back below. Entry 2 needs
            // a non-null, non-empty listInfo, or this throws.
            DownloadUtil.get()
                .download("${Constant.Net.FILE_URL}ReadFile/02/BEWIN_${enumListInfo[2]?.listInfo!![0].listName}", "${modReadPath}", "BEWIN_${enumListInfo[2]?.listInfo!![0].listName}")
        }
        enumResultAsync.await()
    }
    // A null result throws. On false, parsing is skipped and datReadDetailsForBewin keeps its
    // previous value.
    if (enumListResult!!) {
        val rsJson = readFile("${modReadPath}BEWIN_${enumListInfo[2]?.listInfo!![0].listName}")
        // Only key "0" becomes the list. A missing key throws.
        Constant.datReadDetailsForBewin = JSONObject.parseArray(
            rsJson.get("0")!!.toString(),
            DatReadDetail::class.java
        )
    }
}
