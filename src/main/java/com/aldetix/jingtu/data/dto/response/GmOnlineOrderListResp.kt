/*
 * Holds the list of online GM work-order models from a response as a serializable object, with an
 * empty list by default.
 */
package com.aldetix.jingtu.data.dto.response

import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline.GmWorkOrderOnlineModel

import java.io.Serializable

data class GmOnlineOrderListResp(
    var gmOnlineOrdersList: List<GmWorkOrderOnlineModel> = mutableListOf()
) :
    Serializable
