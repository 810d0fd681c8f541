package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.utils.SpUtil
import java.io.Serializable

data class OfficialStoryInfoResp(
    //剧本所属商户Id
    var msoId: String="",
    //剧本id
    var styId: String="",
    //剧本名称
    var styName: String="",
    //剧本分类
    var styTypeName: String="" ,
    //剧本描述
    var styDesc: String="" ,
    //上线日期
    var styDate: String="" ,
    //剧本归属
    var modFlag: String="" ,
    //剧本归属
    var modName: String="" ,
    //剧本商户图标地址
    var styHead: String="" ,
    //剧本难度
    var styLevel: Int = -1 ,
    //剧本来源
    val styRealName: String="" ,
    //剧本状态(1.正常 2.停用 3.已删除)
    var stySts: Int = 1,
    //商户电话
    var styMobile: String = "",
    //评分
    var  styStar: Int = 0
): Serializable{
    /**
     * Checked ids skip parsing; otherwise a styDate that is not all digits, such as an empty
     * default, counts as not new.
     */
    fun isNew(): Boolean{
        return !SpUtil.getCheckedOfficialStoryIdSet().contains(styId) && (styDate.toIntOrNull() ?: 0) > 20210712
    }
}
