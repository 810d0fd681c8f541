/*
 * Holds one work plan entry, which the info dialog displays.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import java.io.Serializable

/**
 * Serializable so that it can travel in fragment arguments; every field has a default value.
 */
data class GmWorkPlanModel(
    val mgwDate: String = "",
    val timeTag: Int = 0,
    val timeName: String = "",
    val timeValue: String = "",
    val mgwStartTime: String = "",
    var mgwType: Int = 1,
    val gmId: String = "",
    val mriId: String = "",
    val mriName: String = "",
    val msiName: String = "",
    var msiCount: Int = 0
):Serializable
