/*
 * One string extension turns a stored file reference into a loadable address by testing prefixes
 * in order; three list extensions each return a new list of the elements' copy() results, in the
 * original order.
 */
package com.aldetix.jingtu.common.ext

import com.aldetix.jingtu.data.constants.NetConstants
import com.aldetix.jingtu.data.dto.response.PfcOneResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead.UserHeadSelectOption
import timber.log.Timber

/**
 * 获取精图文件完整路径：1/给定的默认头像 2/给定的网络文件(直接返回)
 */
fun String.toJingTuFileUri():String {
    if(this.startsWith("http:")){
        return this.replaceFirst("http:","https:")
    }
    if(this.startsWith("https:")){
        return this
    }
    // The "$" marker is kept: "$k" becomes "$" plus the default-option map's value for key k, and
    // anything else gets NetConstants.TEMP_FILE_URL prefixed.
    if(this.startsWith("$")){
        return "\$${UserHeadSelectOption.defaultOptionMap[this.replaceFirst("$","")]}"
    }else{
        return "${NetConstants.TEMP_FILE_URL}${this}"
    }
}
/**
 * copy pfc
 */
fun List<PfcOneResp>.copyPfc():List<PfcOneResp>{
    val list = mutableListOf<PfcOneResp>()
    this.forEach {
        list.add(it.copy())
    }
    return list
}
/**
 * copy attr
 */
fun List<RoleInfoResp.AttrResp>.copyAttr():List<RoleInfoResp.AttrResp>{
    val list = mutableListOf<RoleInfoResp.AttrResp>()
    this.forEach {
        Timber.d("testGson: $it")
        list.add(it.copy())
    }
    return list
}
/**
 * copy items
 */
fun List<ItemModel>.copyItems():List<ItemModel>{
    val list = mutableListOf<ItemModel>()
    this.forEach {
        list.add(it.copy())
    }
    return list
}
