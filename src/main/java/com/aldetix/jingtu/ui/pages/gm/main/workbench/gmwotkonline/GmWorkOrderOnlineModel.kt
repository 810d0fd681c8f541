/*
 * Serializable data holder grouping work orders under one date name; the list defaults empty.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline

import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import java.io.Serializable

data class GmWorkOrderOnlineModel(
    val dateName: String,
    val gmWorkList: List<GmWorkOrderModel> = mutableListOf(),
):Serializable
