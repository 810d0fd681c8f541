/*
 * Holds one story entry as a serializable data class, and decides whether it counts as new from
 * styDate and the shared SpUtil.checkedOfficialStoryIdSet.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import com.aldetix.jingtu.utils.SpUtil

import java.io.Serializable

data class GmStoryPlanModel(
    val styId: String = "",
    val styName: String = "",
    val styHead: String = "",
    val styRealName: String = "",
    var modFlag: String = "",
    val styTypeName: String = "",
    val styLevel: Int = 0,
    var stySts: Int = 1,
    var msoType: Int = 0,
    var msoId: String = ""
    ,
    var styDesc: String = ""
    ,
    var styDate: String = ""
    ,
    var modName: String = ""
    ,
    var isHiden: Int = 0 // 是否隐藏
    ,
    var styMobile: String = ""
    ,
    var styStar: Int = 0
) : Serializable {
    /**
     * True only when styDate is non-empty, styId is not in the checked set, and styDate parses
     * above 20210712; for example, an unchecked "20210801" gives true.
     */
    fun isNew() : Boolean {
        if (styDate.isNotEmpty()) {
            if (SpUtil.checkedOfficialStoryIdSet.contains(styId))
                return false

            // A styDate that is not all digits within Int range counts as not new.
            return (styDate.toIntOrNull() ?: 0) > 20210712;
        }
        
        return false
    }
}
