/*
 * Holds the fields of one work order as a Serializable data class. Every property has a default,
 * so an instance can be built with no arguments, and the var fields can be changed after it is
 * built.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import com.aldetix.jingtu.data.dto.response.GmOrderUser
import java.io.Serializable

/**
 * Serializing an instance also serializes userList, so it works only if each GmOrderUser in it is
 * serializable. copy() shares the same mutable list rather than duplicating it.
 */
data class GmWorkOrderModel(
    val mriId: String = "",
    val mriName: String = "",
    val msiId: String = "",
    val gmId: String = "",
    val gmNickName: String = "",
    val gmHead: String = "",
    val gmSex: Int = 2,
    var msiName: String = "",
    val msiDate: String = "",
    val msiStartTime: String = "",
    var sviWeekNum: Int = 0,
    var timeTag: Int = 0,
    var usrStayNum: Int = 0,
    var usrTotalNum: Int = 0,
    var orderLevel: Int = 0,
    var msiCount: Int = 0,
    val timeName: String = "",
    val mgwDate: String = "",
    val mgwStartTime: String = "",
    val msoId: String = "",
    var looStt: Int = 0,
    val looId: String = "",
    val looPrice: Int = 0,
    val modFlag: String = "",
    var followStt: Int = 0,
    var msiType: Int = 9,
    var userList: MutableList<GmOrderUser> = arrayListOf()
):Serializable {
}
