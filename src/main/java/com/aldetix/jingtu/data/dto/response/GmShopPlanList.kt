/*
 * Describes one shop by id, name, head, address parts and coordinates kept as strings; only
 * latitude and status can be reassigned.
 */
package com.aldetix.jingtu.data.dto.response

data class GmShopPlanList(

    val msiId : String= "",

    val msiName : String= "",

    val msiHead: String="",

    val msiLongitude : String= "",

    var msiLatitude : String= "",

    val msiProvince : String= "",

    val msiCity : String= "",

    val msiAddress : String= "",

    // 状态，默认为 1
    var msiStt :Int=1,

    ): java.io.Serializable
