/*
 * Serializable response holding one record with several integer level fields, a nullable class
 * string and a nullable nested PfcTwoListResp list; levelDesc turns pfoLevel into a Chinese label
 * on each read.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class PfcOneResp (
    var usrId:String="",  //用户ID
    var rolPfoId:String="",
    var pfoId:String="",
    var pfoType:String="",
    var pfoTypeName:String="",
    @JvmField var pfoName:String="",
    var pfoDesc:String="",
    var pfoLevel:Int=0,
    var oldPfoLevel:Int=0,
    var pfoLevelExt:Int=0,
    var pfoLevelCon:Int=0,
    var pfoLevelMax:Int=0,
    var isHavePft:Int=0,
    var rolClass:String?="",
    var pfcTwoList: List<PfcTwoListResp>? = listOf(),
    var pfoMark:String=""
):Serializable{

    val levelDesc: String
        get() {
            // This default applies to any level outside 0 to 5, so both 6 and -1 give 宗师.
            var result = "宗师"
            when (pfoLevel) {
                0 -> result = "不会"
                1 -> result = "入门"
                2 -> result = "受训"
                3 -> result = "职业"
                4 -> result = "权威"
                5 -> result = "大师"
            }
            return result
        }

}
