/*
 * Wraps a serializable list of GmShopPlanList entries that starts empty.
 */
package com.aldetix.jingtu.data.dto.response

data class GmShopPlanListResp(

    var gmShopList : List<GmShopPlanList> = mutableListOf()

    ): java.io.Serializable
