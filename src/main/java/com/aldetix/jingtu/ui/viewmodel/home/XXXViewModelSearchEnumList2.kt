package com.aldetix.jingtu.ui.viewmodel.home

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.DatReadDetail
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.utils.DownloadUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun XXXViewModel.searchEnumList2(
    enumListInfo: MutableList<EnumsByListResp?>,
    modReadPath: String,
) {
    val enumListResult = coroutineScope {
        val enumResultAsync = async {
            // The file is saved under the same SAS_WZZF_ name that is read back below. Entry 1
            // needs a non-null, non-empty listInfo, or this throws.
            DownloadUtil.get()
                .download("${Constant.Net.FILE_URL}ReadFile/02/SAS_WZZF_${enumListInfo[1]?.listInfo!![0].listName}", "${modReadPath}", "SAS_WZZF_${enumListInfo[1]?.listInfo!![0].listName}")
        }
        enumResultAsync.await()
    }
    // A null result throws. On false, parsing is skipped and datReadDetailsForSAS keeps its
    // previous value.
    if (enumListResult!!) {
        val rsJson = readFile("${modReadPath}SAS_WZZF_${enumListInfo[1]?.listInfo!![0].listName}")
        // Only key "0" becomes the list. A missing key throws.
        Constant.datReadDetailsForSAS = JSONObject.parseArray(
            rsJson.get("0")!!.toString(),
            DatReadDetail::class.java
        )
    }
}
