package com.aldetix.jingtu.ui.viewmodel.home

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.data.bean.game.DatReadDetail
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//获取枚举列表
suspend fun XXXViewModel.searchEnumList1(
    enumListInfo: MutableList<EnumsByListResp?>,
    ruleReadPath: String,
) {
    val enumListResult = coroutineScope {
        val enumResultAsync = async {
            downloadEnumListTask (enumListInfo, ruleReadPath)
        }
        enumResultAsync.await()
    }
    // A null result from the download task throws here. On false, parsing is skipped and
    // datReadDetails keeps its old value.
    if (enumListResult!!) {
        // The path is JT1_ plus the first listName of entry 0. A null entry or empty listInfo
        // throws.
        val rsJson = readFile("${ruleReadPath}JT1_${enumListInfo[0]?.listInfo!![0].listName}")
        // Only key "0" is parsed. A missing key throws.
        Constant.datReadDetails = JSONObject.parseArray(
            rsJson.get("0")!!.toString(),
            DatReadDetail::class.java
        )
    }
}
