/*
 * A serializable record for one shop in a plan: strings default to empty, the status defaults to
 * 1, and latitude and status can be changed.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import java.io.Serializable

data class GmShopPlanModel(
    val msiId: String = "",
    val msiName: String = "",
    val msiHead: String = "",
    val msiLongitude: String = "",
    var msiLatitude: String = "",
    val msiProvince: String = "",
    val msiCity: String = "",
    val msiAddress: String = "",
    var msiStt: Int = 1,
) : Serializable
