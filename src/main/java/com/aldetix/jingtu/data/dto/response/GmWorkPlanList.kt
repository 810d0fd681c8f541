/*
 * Holds one serializable work plan entry; every field has a default, so it can be built with no
 * arguments, and mgwType defaults to 1 while the other numbers default to 0.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class GmWorkPlanList(
    val mgwDate: String = "",
    val timeTag: Int = 0,
    val timeName: String = "",
    val timeValue: String = "",
    val mgwStartTime: String = "",
    val mgwType: Int = 1,
    val gmId: String = "",
    val mriId: String = "",
    val mriName: String = "",
    val msiName: String = "",
    val msiCount: Int = 0

):Serializable
