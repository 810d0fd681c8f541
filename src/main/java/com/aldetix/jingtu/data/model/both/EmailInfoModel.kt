/*
 * A serializable record whose fields all have defaults; only the count, status, collect flags and
 * detail list can be reassigned, and modIconRes derives a drawable from modFlag.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import java.io.Serializable

data class EmailInfoModel(
    val geiId: String = "",
    val geiName: String = "",
    val geiDesc: String = "",
    val usrId: String = "",
    val geiDate: String = "",
    val geiTime: String = "",
    val geiUsrId: String = "",
    val geiUsrName: String = "",
    val geiAnnexMax: Int = 0,
    var geiAnnexCount: Int = 0,
    var geiSts: Int = 0,
    val modFlag: String = "",
    var gemSts: Int = 0,
    var isCollect: Int = 0,
    val geaObjectStr: String = "",
    var emailDetailList: List<EmailDetailModel> = arrayListOf() ) : Serializable {

    val modIconRes: Int
        get() {
            // A modFlag with no entry in itemFroModTypeIconMap makes this lookup return null.
            val integer = Constant.itemFroModTypeIconMap.get(modFlag)
            // The fallback drawable means the getter never returns null; it is recomputed from
            // modFlag on every access.
            return integer ?: R.drawable.icon_mod_item_duli
        }

}
