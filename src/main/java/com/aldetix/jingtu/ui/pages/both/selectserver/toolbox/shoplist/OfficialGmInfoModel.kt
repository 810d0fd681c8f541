/*
 * Holds one user's profile, gm fields and follow counters in a Serializable value, so Java
 * serialization can write it whole.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist

import java.io.Serializable

/**
 * Every property has a default, so a record can be built from partial data: strings default to
 * empty and numbers to zero, except msiType, which defaults to 9, and isFlowwed, which defaults to
 * 1.
 */
data class OfficialGmInfoModel(
    val usrId: String = "",
    val usrNickName: String = "",
    val usrName: String = "",
    val usrHead: String = "",
    val usrSex: String = "",
    val usrMobileno: String = "",
    val gmGrade: Int = 0,
    val rgiCount: Int = 0,
    val rgiAppointCount: Int = 0,
    val gmPrice: Int = 0,
    val gmState: Int = 0,
    val gmOnline: Int = 0,
    val officialGmLevel: Int = 0,
    val gmNickName: String = "",
    val gmHead: String = "",
    val gmName: String = "",
    val msiId: String = "",
    val usrLabel: String = "",
    val usrDesc: String = "",
    val msiType: Int = 9,
    val msiName: String = "",
    val msiUrl: String = "",
    val isFlowwed: Int = 1,
    val timeCreate: String = "",
    val rgiCountHalf: Int = 0,
    val followedNum: Int = 0,
    val fansNum: Int = 0
) : Serializable
